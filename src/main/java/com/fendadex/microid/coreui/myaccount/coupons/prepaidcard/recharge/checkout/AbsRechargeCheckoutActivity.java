package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.google.gson.*;

/** Prepaid card recharge checkout: posts the order to getPaymentUrl(), then gotoPaymentResult. */
public abstract class AbsRechargeCheckoutActivity extends Wallet.BaseActivity {

  @Override protected void onReady() {
    JsonObject order = JsonParser.parseString(getIntent().getStringExtra("intent_pg_details")).getAsJsonObject();
    Wallet.show(findViewById(android.R.id.content), "Paying…", null, null, null);
    showLoading();
    api.pay(preferences.toApiUrl(getPaymentUrl()), order).enqueue(Wallet.call(m -> done(RESULT_CANCELED),
        a -> done("success".equals(a.get("status").getAsString()) ? RESULT_OK : RESULT_CANCELED)));
  }

  private void done(int responseCode) {
    showContent();
    gotoPaymentResult(responseCode, getIntent().getParcelableExtra("intent_recharge_request"), "24.03.12");
    finish();
  }

  protected abstract void gotoPaymentResult(int responseCode, RechargeRequest rechargeRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
