package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Prepaid cards: activate a card (arg_activate_this_prepaid_card_no) and open its details. */
public abstract class AbsPrepaidCardFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected void initDependencies() {}

  public abstract int agentId();
}
