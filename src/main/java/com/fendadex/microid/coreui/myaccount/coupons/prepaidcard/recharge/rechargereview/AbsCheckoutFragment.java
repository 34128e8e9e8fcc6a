/*
 * Shows the recharge request from the arguments as card, amount and bonus on separate lines, with
 * a Pay button. Tapping Pay sends the request to api.recharge. On success it starts
 * RechargeCheckoutActivity with the answer's pgDetails string and the same request; failures go to
 * showError.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;

/** Recharge review of intent_recharge_request before RechargeCheckoutActivity. */
public abstract class AbsCheckoutFragment extends Wallet.BaseFragment {

  public abstract String getWebsiteURL();

  @Override protected void onReady() {
    RechargeRequest r = requireArguments().getParcelable("intent_recharge_request");
    Wallet.show(requireView(), "Card " + r.cardNumber() + "\nAmount " + r.amount() + "\nBonus " + r.bonus(), null,
        "Pay " + r.amount(), x -> api.recharge(r).enqueue(Form.callback(this::showError,
            body -> RechargeCheckoutActivity.start(requireActivity(), body.get("pgDetails").getAsString(), r))));
  }
}
