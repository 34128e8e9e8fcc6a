/*
 * Shows one prepaid card taken from the fragment arguments: its toString() becomes the title and
 * its coupon policies fill the list. A Recharge button hands the card to the host activity.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.myaccount.coupons.*;

/** Prepaid card details (arg_prepaid_card_details): balance and the three recharge options. */
public abstract class AbsPrePaidCardDetailsFragment extends Wallet.BaseFragment {

  @Override protected abstract void initDependencies();

  public abstract int getAgentID();

  @Override protected void onReady() {
    PrepaidCardModel card = requireArguments().getParcelable("arg_prepaid_card_details");
    // The host must be an AbsCouponActivity, or the cast throws. The lambda ignores its input,
    // since the hidden field is never filled.
    Wallet.show(requireView(), card.toString(), null, "Recharge", x -> ((AbsCouponActivity) requireActivity()).recharge(card));
    Wallet.list(requireView(), card.couponPolicyLists());
  }
}
