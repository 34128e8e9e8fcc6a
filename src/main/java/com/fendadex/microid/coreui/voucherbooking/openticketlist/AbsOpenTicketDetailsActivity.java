/*
 * Shows one open ticket from the intent as a single text block on the form root.
 */
package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.corebase.*;
import javax.inject.Inject;

/** Details of one open ticket (intent_booking_request). */
public abstract class AbsOpenTicketDetailsActivity extends ViewStateActivity {

  @Inject protected PreferenceApi preferenceApi;

  @Override protected abstract void initDependencies();

  @Override protected void initViews() {
    VoucherBookingDetails v = getIntent().getParcelableExtra("intent_booking_request");
    // Produces lines such as "Voucher V1 (Open)", "X - Y", "name, mobile" and "Fare: 500". Both
    // cities must be set, or name() is called on null.
    Form.text(Form.root(this), "Voucher " + v.voucherNumber() + " (" + v.status() + ")\n" + v.fromCity().name()
        + " - " + v.toCity().name() + "\n" + v.name() + ", " + v.mobile() + "\nFare: " + v.fare());
  }
}
