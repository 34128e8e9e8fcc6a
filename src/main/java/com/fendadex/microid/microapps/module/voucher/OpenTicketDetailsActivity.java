/*
 * Opens the shared open-ticket details screen for one voucher booking and fills the screen's
 * dependencies from the application component.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingDetails;
import com.fendadex.microid.coreui.voucherbooking.openticketlist.AbsOpenTicketDetailsActivity;
import com.fendadex.microid.microapps.App;

public class OpenTicketDetailsActivity extends AbsOpenTicketDetailsActivity {
    /**
     * The booking goes under the "intent_booking_request" key, so VoucherBookingDetails must be a
     * type putExtra accepts, such as Parcelable or Serializable.
     */
    public static void start(Activity from, VoucherBookingDetails voucherDetail) {
        Intent intent = new Intent(from, OpenTicketDetailsActivity.class);
        intent.putExtra("intent_booking_request", voucherDetail);
        from.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }
}
