package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Prepaid card details (arg_prepaid_card_details): balance and the three recharge options. */
public abstract class AbsPrePaidCardDetailsFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected abstract void initDependencies();

  public abstract int getAgentID();
}
