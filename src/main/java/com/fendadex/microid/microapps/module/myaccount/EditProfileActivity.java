/*
 * Profile form prefilled from stored preferences. Save rejects an empty name and posts the mobile,
 * name and email to updateProfile. Only after success does it write them back to preferences and
 * finish with RESULT_OK.
 */
package com.fendadex.microid.microapps.module.myaccount;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.myaccount.AccountActivity;

/** Edit profile: the user's name and email, saved on the server and in the app. */
public class EditProfileActivity extends AccountActivity {

  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, EditProfileActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initViews() {
    SharedPreferenceAPI p = prefs(this);
    EditText name = edit(col, "Name");
    EditText email = edit(col, "Email");
    name.setText(p.getName());
    email.setText(p.getEmail());
    button(col, "Save", v -> {
      if (val(name).isEmpty()) {
        showToast("Enter your name");
        return;
      }
      // Only the name is checked, so an empty email is sent as it is. A failure keeps the screen
      // open through showError.
      call(api(this).updateProfile(json("mobile", p.getMobile(), "name", val(name), "email", val(email))), u -> {
        // val rereads the fields when the reply arrives, so edits made while the request runs are
        // what get stored.
        p.setUser(val(name), val(email));
        setResult(RESULT_OK);
        finish();
      }, this::showError);
    });
  }
}
