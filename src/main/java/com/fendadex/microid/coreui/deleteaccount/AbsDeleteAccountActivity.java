/*
 * Deletes the logged-in user's account after a confirmation dialog that can't be dismissed without
 * a button. The stored mobile identifies the account to deleteAccount, and every path ends the
 * activity.
 */
package com.fendadex.microid.coreui.deleteaccount;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/** Delete account: confirm, call the API, log out, then gotoHomeActivity(). */
public abstract class AbsDeleteAccountActivity extends ViewStateActivity {
  @Inject public ApiService api;
  @Inject public SharedPreferenceAPI prefs;

  protected abstract void gotoHomeActivity();

  protected abstract String getBaseUrl();

  @Override protected void onReady() {
    // Without a login the screen exits before any dialog is shown.
    if (!prefs.isLoggedIn()) {
      showToast("Please login to delete your account");
      finish();
      return;
    }
    new MaterialDialog.Builder(this).title("Delete account")
        .content("Delete your account and its data?").cancelable(false)
        .negativeText("Cancel").onNegative((d, w) -> finish())
        .positiveText("Delete").onPositive((d, w) -> delete()).show();
  }

  /**
   * Only the success path logs out and goes home. On error the toast shows the server message and
   * the user stays logged in.
   */
  private void delete() {
    JsonObject body = new JsonObject();
    body.addProperty("mobile", prefs.getMobile());
    api.deleteAccount(body).enqueue(new ApiCallback<JsonObject>() {
      @Override public void onSuccess(JsonObject answer) {
        prefs.logout();
        gotoHomeActivity();
        finish();
      }

      @Override public void onError(String message) {
        showToast(message);
        finish();
      }
    });
  }
}
