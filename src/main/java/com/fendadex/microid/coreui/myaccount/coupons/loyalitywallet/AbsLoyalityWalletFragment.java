package com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Shows the user's loyalty wallet. */
public abstract class AbsLoyalityWalletFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
