package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Result of a prepaid-card recharge payment: status and card. */
public class PaymentResultActivity extends ViewStateActivity {

  public static void start(Context context, RechargeRequest rechargeRequest, int responseCode,
      String appVersion) {
    Intent intent = new Intent(context, PaymentResultActivity.class);
    intent.putExtra("intent_recharge_request", rechargeRequest);
    intent.putExtra("intent_response_code", responseCode);
    intent.putExtra("intent_app_version", appVersion);
    context.startActivity(intent);
  }
}
