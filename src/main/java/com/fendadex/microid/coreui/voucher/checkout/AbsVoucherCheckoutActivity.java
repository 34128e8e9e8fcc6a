/*
 * Runs the voucher payment for the order id in the intent. When payment reports back, it sets the
 * activity result, passes the outcome to gotoBookingResult and closes.
 */
package com.fendadex.microid.coreui.voucher.checkout;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.*;

/** Voucher checkout: posts the order to getPaymentUrl(), then gotoBookingResult with the voucher number. */
public abstract class AbsVoucherCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract void gotoBookingResult(int transactionCode,
      VoucherBookingRequest voucherBookingRequest, String result);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();

  @Override protected void onReady() {
    Form.pay(this, getPaymentUrl(), getIntent().getStringExtra("intent_order_id"), paid -> {
      setResult(paid == null ? RESULT_CANCELED : RESULT_OK);
      gotoBookingResult(paid == null ? RESULT_CANCELED : RESULT_OK, getIntent().getParcelableExtra(
          "intent_voucher_booking_request"), paid == null ? null : paid.get("voucherNumber").getAsString());
      finish();
    });
  }
}
