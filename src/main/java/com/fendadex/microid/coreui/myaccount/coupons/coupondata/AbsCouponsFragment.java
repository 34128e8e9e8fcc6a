/*
 * Shows a fixed title with the input and button hidden, then asks the API for the coupons of the
 * saved mobile number and lists the answer. Failures are handed to showError.
 */
package com.fendadex.microid.coreui.myaccount.coupons.coupondata;

import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;

/** Lists the user's coupons. */
public abstract class AbsCouponsFragment extends Wallet.BaseFragment {

  @Override protected void onReady() {
    Wallet.show(requireView(), "Your coupons", null, null, null);
    api.coupons(null, 0, preferences.getMobile())
        .enqueue(Form.callback(this::showError, body -> Wallet.list(requireView(), body)));
  }
}
