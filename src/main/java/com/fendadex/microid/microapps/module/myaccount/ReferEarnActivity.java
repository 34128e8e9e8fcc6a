package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Refer and earn: the user's referral code and a Share button. */
public class ReferEarnActivity extends ViewStateActivity {

  public static void start(Context context) {
    Intent intent = new Intent(context, ReferEarnActivity.class);
    context.startActivity(intent);
  }
}
