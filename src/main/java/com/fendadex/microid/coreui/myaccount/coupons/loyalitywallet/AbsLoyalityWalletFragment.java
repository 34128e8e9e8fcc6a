/*
 * Requests loyalty data for the saved mobile number and, once it arrives, puts its points value in
 * the title. Until then the title stays unset, and failures go to showError.
 */
package com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet;

import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;

/** Shows the user's loyalty wallet. */
public abstract class AbsLoyalityWalletFragment extends Wallet.BaseFragment {

  @Override protected void onReady() {
    api.loyalty(preferences.getMobile()).enqueue(Form.callback(this::showError, body ->
        Wallet.show(requireView(), "Loyalty wallet: " + body.get("points") + " points", null, null, null)));
  }
}
