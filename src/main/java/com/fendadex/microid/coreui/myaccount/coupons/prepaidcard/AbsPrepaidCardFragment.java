/*
 * Lists the user's prepaid cards, lets a typed card number be activated, and opens a card's
 * details on tap through the host AbsCouponActivity. Each successful activation reloads the list.
 * A number passed in the arguments is activated right after the first load starts.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import com.fendadex.microid.corebase.Form;
import android.text.TextUtils;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.myaccount.coupons.*;
import com.google.gson.JsonObject;

/** Prepaid cards: activate a card (arg_activate_this_prepaid_card_no) and open its details. */
public abstract class AbsPrepaidCardFragment extends Wallet.BaseFragment {

  public abstract int agentId();

  @Override protected void onReady() {
    Wallet.show(requireView(), "Your cards", "Card number", "Activate", this::activate).setOnItemClickListener(
        (p, v, i, id) -> ((AbsCouponActivity) requireActivity()).openCard((PrepaidCardModel) p.getItemAtPosition(i)));
    load();
    String handedIn = requireArguments().getString("arg_activate_this_prepaid_card_no");
    // isEmpty covers both a missing and an empty argument, so an ordinary open skips activation.
    if (!TextUtils.isEmpty(handedIn)) {
      activate(handedIn);
    }
  }

  private void activate(String cardNumber) {
    JsonObject body = new JsonObject();
    body.addProperty("cardNumber", cardNumber);
    body.addProperty("mobile", preferences.getMobile());
    // The returned card is not used; the whole list is fetched again instead.
    api.activatePrepaidCard(body).enqueue(Form.callback(this::showError, card -> load()));
  }

  private void load() {
    api.prepaidCards(preferences.getMobile())
        .enqueue(Form.callback(this::showError, cards -> Wallet.list(requireView(), cards)));
  }
}
