package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Edit profile: the user's name and email. */
public class EditProfileActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, EditProfileActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }
}
