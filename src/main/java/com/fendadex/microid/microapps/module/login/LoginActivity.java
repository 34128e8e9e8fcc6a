package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Login: mobile -> OTP -> verify; with a given user number it skips straight to the OTP step. */
public class LoginActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode, String userNumber) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.putExtra("intent_user_number", userNumber);
    activity.startActivityForResult(intent, requestCode);
  }
}
