package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.google.gson.*;

/** Prepaid card recharge checkout: posts the order to getPaymentUrl(), then gotoPaymentResult. */
public abstract class AbsRechargeCheckoutActivity extends Wallet.BaseActivity {

  @Override protected void onReady() {
    showLoading();
    api.pay(preferences.toApiUrl(getPaymentUrl()), JsonParser.parseString(getIntent().getStringExtra("intent_pg_details"))
        .getAsJsonObject()).enqueue(Wallet.call(m -> done(new JsonObject()), this::done));
  }

  private void done(JsonObject answer) {
    showContent();
    gotoPaymentResult(answer.has("status") && answer.get("status").getAsString().equals("success") ? RESULT_OK
        : RESULT_CANCELED, getIntent().getParcelableExtra("intent_recharge_request"), "24.03.12");
    finish();
  }

  protected abstract void gotoPaymentResult(int responseCode, RechargeRequest rechargeRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
