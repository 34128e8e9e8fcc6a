/*
 * Concrete loyalty-wallet tab; its behavior comes from AbsLoyalityWalletFragment, and get returns
 * a new instance.
 */
package com.fendadex.microid.microapps.module.myaccount;

import com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet.AbsLoyalityWalletFragment;

/** Loyalty-wallet tab of the coupons screen. */
public class LoyalityWalletFragment extends AbsLoyalityWalletFragment {

  public static LoyalityWalletFragment get() {
    return new LoyalityWalletFragment();
  }
}
