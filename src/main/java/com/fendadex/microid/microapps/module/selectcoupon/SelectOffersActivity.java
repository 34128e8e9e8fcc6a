/*
 * Offers screen for the booking described by the intent's CouponRequest. It lists the offers from
 * api.coupons, and a tapped offer or a typed code goes to apply. apply posts the request as JSON
 * with the code added. A discount of zero swaps in OTPVerifyFragment with the reply's message; any
 * other discount returns the response to the caller with RESULT_OK.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import com.fendadex.microid.corebase.Form;
import android.app.Activity;
import android.content.Intent;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.myaccount.coupons.Wallet;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;

/** Lists the offers and coupons for a booking and applies the chosen one. */
public class SelectOffersActivity extends Wallet.BaseActivity {

  public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
    Intent intent = new Intent(activity, SelectOffersActivity.class);
    intent.putExtra("intent_coupon_request", couponRequest);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onReady() {
    CouponRequest request = getIntent().getParcelableExtra("intent_coupon_request");
    Wallet.show(findViewById(R.id.wallet_root), "Offers for your trip", "Coupon code", "Apply", this::apply)
        .setOnItemClickListener((p, v, i, id) -> apply(((Offer) p.getItemAtPosition(i)).code()));
    // The route id, fare and mobile of the request select the offers. A failure goes to showError
    // while the typed-code path still works.
    api.coupons(request.routeId(), request.fare(), request.mobile())
        .enqueue(Form.callback(this::showError, body -> Wallet.list(findViewById(R.id.wallet_root), body)));
  }

  /** No discount yet: the offer (titled by the message) waits for its OTP. */
  private void apply(String code) {
    CouponRequest request = getIntent().getParcelableExtra("intent_coupon_request");
    // The request becomes a JsonObject, so the code is added as an extra property without changing
    // CouponRequest.
    JsonObject body = gson.toJsonTree(request).getAsJsonObject();
    body.addProperty("code", code);
    api.applyCoupon(body).enqueue(Form.callback(this::showError, response -> {
      // Only a discount of exactly 0 leads to the OTP step; for example, 0 opens the OTP fragment,
      // while 50 returns the result.
      if (response.discount() == 0) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.wallet_root, OTPVerifyFragment.get(request, response.message())).commit();
      } else {
        // The caller reads the response from the result intent under intent_offer_response.
        setResult(RESULT_OK, new Intent().putExtra("intent_offer_response", response));
        finish();
      }
    }));
  }
}
