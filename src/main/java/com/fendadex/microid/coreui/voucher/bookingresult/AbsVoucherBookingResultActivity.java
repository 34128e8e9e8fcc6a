package com.fendadex.microid.coreui.voucher.bookingresult;

import android.os.Bundle;
import android.view.ViewGroup;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.R;

/** Voucher booking result: shows the status and voucher number; Home -> gotoHomeActivity(). */
public abstract class AbsVoucherBookingResultActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void gotoHomeActivity();

  public abstract int getAgentID();

  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.vch_form);
  }

  @Override protected void initViews() {
    ViewGroup root = findViewById(R.id.vch_form);
    VoucherBookingRequest r = getIntent().getParcelableExtra("intent_booking_request");
    Form.text(root, getIntent().getIntExtra("intent_transaction_code", RESULT_CANCELED) == RESULT_OK
        ? "Voucher booked. Voucher number: " + getIntent().getStringExtra("intent_voucher_number")
        + "\n" + r.fromCity().name() + " - " + r.toCity().name() + ", " + r.name()
        : "Payment failed. No voucher was issued.");
    Form.button(root, "Home", v -> gotoHomeActivity());
  }
}
