/*
 * Subclass of EditProfileActivity with the same form and save behavior. Its own start launches it
 * for a result, which LoginActivity passes on as its own result.
 */
package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.microapps.module.myaccount.EditProfileActivity;

/** Completes a new user's profile (name, email), as EditProfileActivity does. */
public class NewUserCompleteProfileActivity extends EditProfileActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, NewUserCompleteProfileActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }
}
