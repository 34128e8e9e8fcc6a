package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Recharge review of intent_recharge_request before RechargeCheckoutActivity. */
public abstract class AbsCheckoutFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected void initDependencies() {}

  public abstract String getWebsiteURL();
}
