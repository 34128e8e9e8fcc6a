/*
 * Hosts the wallet screens in wallet_root: either a prepaid-card list, or the loyalty and coupon
 * fragments, chosen by the open_prepaid_card extra. Subclasses build each fragment. openCard and
 * recharge take a card and route it to the detail fragment or to the recharge hook.
 */
package com.fendadex.microid.coreui.myaccount.coupons;

import android.os.Bundle;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.myaccount.coupons.coupondata.AbsCouponsFragment;
import com.fendadex.microid.coreui.myaccount.coupons.loyalitywallet.AbsLoyalityWalletFragment;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.*;
import com.fendadex.microid.microapps.R;

/** Wallet: coupons, loyalty wallet and prepaid cards. */
public abstract class AbsCouponActivity extends Wallet.BaseActivity {

  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    boolean cards = getIntent().getBooleanExtra("open_prepaid_card", false);
    Wallet.show(findViewById(R.id.wallet_root), cards ? "Prepaid cards" : "My coupons", null, null, null);
    // Fragments are added only on first creation, since the fragment manager restores them after a
    // rotation.
    if (state == null) {
      // The card list gets the prepaid_card_clicked extra. Otherwise loyalty is added first and
      // coupons in a second commit, so coupons come after it in the container.
      getSupportFragmentManager().beginTransaction().add(R.id.wallet_root, cards
          ? callPrepaidCardFrgament(getIntent().getStringExtra("prepaid_card_clicked")) : callLoyaityFragment()).commit();
      if (!cards) {
        getSupportFragmentManager().beginTransaction().add(R.id.wallet_root, callCouponFragment()).commit();
      }
    }
  }

  /**
   * Adding to the back stack lets Back return to the screen that was replaced.
   */
  public void openCard(PrepaidCardModel card) {
    getSupportFragmentManager().beginTransaction().replace(R.id.wallet_root, getPrepaidCardDetailsFragment(card))
        .addToBackStack(null).commit();
  }

  /** The card's three policy amounts are the recharge buttons. */
  public void recharge(PrepaidCardModel card) {
    // The card needs at least three policy entries; the amounts at indexes 0, 1 and 2 become the
    // three buttons in that order.
    callDoRechargeActivity(card, card.couponPolicyLists().get(0).amount(), card.couponPolicyLists().get(1).amount(),
        card.couponPolicyLists().get(2).amount());
  }

  protected abstract void callDoRechargeActivity(PrepaidCardModel prepaidCardModel,
      double btnOneRuppees, double btnTwoRuppees, double btnThreeRuppees);

  protected abstract AbsPrepaidCardFragment callPrepaidCardFrgament(String prepaidCardNo);

  protected abstract AbsCouponsFragment callCouponFragment();

  public abstract AbsLoyalityWalletFragment callLoyaityFragment();

  public abstract AbsPrePaidCardDetailsFragment getPrepaidCardDetailsFragment(
      PrepaidCardModel prepaidCardModel);
}
