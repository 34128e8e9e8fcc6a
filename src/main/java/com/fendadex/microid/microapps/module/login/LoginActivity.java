/*
 * Login flow. Send OTP posts the mobile to sendOtp. Verify posts the mobile and OTP to verifyOtp
 * and stores the returned name and email as the logged-in user. A new user goes to
 * NewUserCompleteProfileActivity, and this screen then finishes with that screen's result; other
 * users finish at once with RESULT_OK. A user number extra fills the mobile field and sends the
 * OTP immediately.
 */
package com.fendadex.microid.microapps.module.login;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;

/** Login: mobile -> OTP -> verify; with a given user number it skips straight to the OTP step. */
public class LoginActivity extends AccountActivity {
  EditText mobile;

  public static void start(Activity activity, int requestCode, String userNumber) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.putExtra("intent_user_number", userNumber);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initViews() {
    mobile = edit(col, "Mobile number");
    button(col, "Send OTP", v -> send());
    EditText otp = edit(col, "OTP");
    button(col, "Verify", v -> call(api(this).verifyOtp(json("mobile", val(mobile), "otp", val(otp))), u -> {
      // The reply must carry name, email and newUser, because get followed by getAsString or
      // getAsBoolean fails on a missing key.
      prefs(this).login(val(mobile), u.get("name").getAsString(), u.get("email").getAsString());
      if (u.get("newUser").getAsBoolean()) {
        NewUserCompleteProfileActivity.start(this, 1036);
      } else {
        setResult(RESULT_OK);
        finish();
      }
    }, this::showError));
    String number = getIntent().getStringExtra("intent_user_number");
    // This runs after both buttons exist, so the automatic send happens on a fully built form.
    if (number != null) {
      mobile.setText(number);
      send();
    }
  }

  void send() {
    // A blank mobile only shows a toast and sends no request; on success the reply is ignored.
    if (val(mobile).isEmpty()) {
      showToast("Enter your mobile number");
    } else {
      call(api(this).sendOtp(json("mobile", val(mobile))), o -> {}, this::showError);
    }
  }

  /** The new user's profile (1036) done or not: logged in either way. */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every request code ends here, and the profile screen's result code is passed through as this
    // activity's result.
    setResult(resultCode);
    finish();
  }
}
