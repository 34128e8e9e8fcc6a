/*
 * Recharge screen that shows the card's coupon policies as a list together with an amount field. A
 * tapped policy's amount or a typed amount goes to review. review picks the bonus and swaps a
 * CheckoutFragment holding the recharge request into wallet_root.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.*;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.*;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.fendadex.microid.microapps.R;
import java.util.*;

/** Recharges a prepaid card with one of three preset amounts (or another one). */
public class RechargeActivity extends Wallet.BaseActivity {
  private PrepaidCardModel card;

  public static void start(Context context, PrepaidCardModel prepaidCardModel,
      List<CouponPolicy> couponPolicyLists, double btnOneRuppees, double btnTwoRuppees,
      double btnThreeRuppees) {
    Intent intent = new Intent(context, RechargeActivity.class);
    intent.putExtra("intent_prepaid_card", prepaidCardModel);
    context.startActivity(intent);
  }

  @Override protected void onReady() {
    card = getIntent().getParcelableExtra("intent_prepaid_card");
    // Typed text counts only if it is all digits, so "250.5", "" or "-5" become 0, which review
    // ignores.
    Wallet.show(findViewById(R.id.wallet_root), "Recharge " + card.cardNumber(), "Other amount", "Recharge",
        typed -> review(typed.matches("\\d+") ? Double.parseDouble(typed) : 0))
        .setOnItemClickListener((p, v, i, id) -> review(((CouponPolicy) p.getItemAtPosition(i)).amount()));
    Wallet.list(findViewById(R.id.wallet_root), card.couponPolicyLists());
  }

  /** The bonus is that of the largest policy amount reached. */
  private void review(double amount) {
    double bonus = 0;
    for (CouponPolicy p : card.couponPolicyLists()) {
      // The bonus is the largest among the policies the amount reaches. For example, with policies
      // 100/10 and 500/60, an amount of 600 gets 60, 300 gets 10 and 50 gets 0.
      bonus = amount >= p.amount() ? Math.max(bonus, p.bonus()) : bonus;
    }
    // A zero amount does nothing, so an invalid typed value leaves the screen unchanged.
    if (amount > 0) {
      // The checkout fragment replaces the wallet content; the mobile comes from the inherited
      // preferences.
      getSupportFragmentManager().beginTransaction().replace(R.id.wallet_root, CheckoutFragment.get(
          RechargeRequest.create(card.cardNumber(), preferences.getMobile(), amount, bonus))).commit();
    }
  }
}
