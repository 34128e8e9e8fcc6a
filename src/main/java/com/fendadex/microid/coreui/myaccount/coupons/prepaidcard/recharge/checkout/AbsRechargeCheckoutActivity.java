/*
 * Starts payment for a prepaid card recharge as soon as the screen is ready, using an order id
 * that Form.orderId derives from the intent_pg_details extra. When payment reports back, a null
 * answer counts as RESULT_CANCELED and any other answer as RESULT_OK. The outcome goes to
 * gotoPaymentResult with the intent's recharge request, and the screen closes.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.fendadex.microid.corebase.Form;

/** Prepaid card recharge checkout: posts the order to getPaymentUrl(), then gotoPaymentResult. */
public abstract class AbsRechargeCheckoutActivity extends Wallet.BaseActivity {

  @Override protected void onReady() {
    showLoading();
    Form.pay(this, getPaymentUrl(), Form.orderId(getIntent().getStringExtra("intent_pg_details")), paid -> {
      showContent();
      gotoPaymentResult(paid == null ? RESULT_CANCELED : RESULT_OK,
          getIntent().getParcelableExtra("intent_recharge_request"), "24.03.12");
      finish();
    });
  }

  protected abstract void gotoPaymentResult(int responseCode, RechargeRequest rechargeRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
