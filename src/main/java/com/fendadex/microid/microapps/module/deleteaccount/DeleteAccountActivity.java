/*
 * Connects the shared account-deletion screen to this app. It can be started from any Context,
 * gets its dependencies from the app component, and supplies the home screen to return to and the
 * operator's base address.
 */
package com.fendadex.microid.microapps.module.deleteaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.deleteaccount.AbsDeleteAccountActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class DeleteAccountActivity extends AbsDeleteAccountActivity {

  public static void start(Context context) {
    Intent starter = new Intent(context, DeleteAccountActivity.class);
    // No request code or flags are set, so the caller gets no result back.
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoHomeActivity() {
    // The base class decides when to call this, and it always goes to this app's HomeActivity.
    HomeActivity.start(this);
  }

  @Override protected String getBaseUrl() {
    return "https://www.busoperator.example/";
  }
}
