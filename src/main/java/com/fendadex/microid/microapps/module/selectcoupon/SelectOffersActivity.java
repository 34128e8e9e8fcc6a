package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Lists the offers and coupons for a booking and applies the chosen one. */
public class SelectOffersActivity extends ViewStateActivity {

  public static void start(Activity activity, CouponRequest couponRequest, int requestCode) {
    Intent intent = new Intent(activity, SelectOffersActivity.class);
    intent.putExtra("intent_coupon_request", couponRequest);
    activity.startActivityForResult(intent, requestCode);
  }
}
