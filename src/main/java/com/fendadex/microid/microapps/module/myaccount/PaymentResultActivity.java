/*
 * Shows one status line for a recharge: success when the passed response code equals RESULT_OK,
 * failure for any other code.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.*;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.fendadex.microid.microapps.R;

/** Result of a prepaid-card recharge payment: status and card. */
public class PaymentResultActivity extends Wallet.BaseActivity {

  public static void start(Context context, RechargeRequest rechargeRequest, int responseCode,
      String appVersion) {
    Intent intent = new Intent(context, PaymentResultActivity.class);
    intent.putExtra("intent_recharge_request", rechargeRequest);
    intent.putExtra("intent_response_code", responseCode);
    context.startActivity(intent);
  }

  @Override protected void onReady() {
    RechargeRequest r = getIntent().getParcelableExtra("intent_recharge_request");
    // A success line adds amount and bonus, so 500 and 50 show 550 before the card number. A
    // missing code defaults to 0, which is not RESULT_OK (-1), so it reads as failed.
    Wallet.show(findViewById(R.id.wallet_root), (getIntent().getIntExtra("intent_response_code", 0) == RESULT_OK
        ? "Recharged: " + (r.amount() + r.bonus()) + " added to " : "Payment failed, not recharged: ") + r.cardNumber(),
        null, null, null);
  }
}
