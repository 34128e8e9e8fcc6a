package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicy;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.corebase.ViewStateActivity;

import java.util.ArrayList;
import java.util.List;

/** Recharges a prepaid card with one of three preset amounts (or another one). */
public class RechargeActivity extends ViewStateActivity {

  public static void start(Context context, PrepaidCardModel prepaidCardModel,
      List<CouponPolicy> couponPolicyLists, double btnOneRuppees, double btnTwoRuppees,
      double btnThreeRuppees) {
    Intent intent = new Intent(context, RechargeActivity.class);
    intent.putExtra("intent_prepaid_card", prepaidCardModel);
    intent.putParcelableArrayListExtra("intent_coupon_policy_lists",
        couponPolicyLists == null ? null : new ArrayList<CouponPolicy>(couponPolicyLists));
    intent.putExtra("intent_btn_one_ruppees", btnOneRuppees);
    intent.putExtra("intent_btn_two_ruppees", btnTwoRuppees);
    intent.putExtra("intent_btn_three_ruppees", btnThreeRuppees);
    context.startActivity(intent);
  }
}
