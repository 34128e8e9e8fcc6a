package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Completes a new user's profile (name, email) during booking. */
public class NewUserCompleteProfileActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, NewUserCompleteProfileActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }
}
