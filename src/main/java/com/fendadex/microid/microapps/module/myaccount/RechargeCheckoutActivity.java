/*
 * Payment step for a prepaid-card recharge. start passes the RechargeRequest and payment-gateway
 * details to the shared checkout base, which runs payment against the URLs given here. When
 * payment finishes, gotoPaymentResult forwards the response code, request and app version to
 * PaymentResultActivity.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout.AbsRechargeCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class RechargeCheckoutActivity extends AbsRechargeCheckoutActivity {

  /**
   * Uses startActivity rather than startActivityForResult, so the launching screen gets no result,
   * and the outcome appears on PaymentResultActivity instead.
   */
  public static void start(Activity activity, String pgDetails,
      RechargeRequest rechargeRequest) {

    Intent intent = new Intent(activity, RechargeCheckoutActivity.class);

    intent.putExtra("intent_recharge_request", rechargeRequest);
    intent.putExtra("intent_pg_details", pgDetails);

    activity.startActivity(intent);
  }

  @Override
  protected void initDependencies() {
    super.initDependencies();
    App.get(this).getComponent().inject(this);
  }

  /**
   * The response code, request and appVersion are passed on unchanged from the base.
   */
  @Override protected void gotoPaymentResult(int responseCode,
      RechargeRequest rechargeRequest,
      String appVersion) {
    PaymentResultActivity.start(this, rechargeRequest, responseCode, appVersion);
  }

  @Override
  protected String getPaymentUrl() {
    return "https://www.coachline.example/api/payment/makePaymentPrepaid";
  }

  @Override
  protected String getPgUrl() {
    return "https://www.coachline.example/";
  }
}
