package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Prepaid card recharge checkout: posts the order to getPaymentUrl(), then gotoPaymentResult. */
public abstract class AbsRechargeCheckoutActivity extends ViewStateActivity {

  @Override protected void initDependencies() {}

  protected abstract void gotoPaymentResult(int responseCode, RechargeRequest rechargeRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
