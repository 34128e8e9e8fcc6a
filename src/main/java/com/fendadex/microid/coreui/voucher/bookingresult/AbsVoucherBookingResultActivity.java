/*
 * Shows the voucher booking outcome carried in the intent, with a Home button.
 */
package com.fendadex.microid.coreui.voucher.bookingresult;

import android.view.View;
import com.fendadex.microid.corebase.*;

/** Voucher booking result: shows the status and voucher number; Home -> gotoHomeActivity(). */
public abstract class AbsVoucherBookingResultActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void gotoHomeActivity();

  public abstract int getAgentID();

  @Override protected void initViews() {
    View root = Form.root(this);
    // Success is shown only when the code equals RESULT_OK. A missing extra reads as 0, which is
    // not RESULT_OK, so the failure text appears.
    Form.text(root, getIntent().getIntExtra("intent_transaction_code", 0) == RESULT_OK ? "Voucher booked. Voucher number: "
        + getIntent().getStringExtra("intent_voucher_number") : "Payment failed. No voucher was issued.");
    Form.button(root, "Home", v -> gotoHomeActivity());
  }
}
