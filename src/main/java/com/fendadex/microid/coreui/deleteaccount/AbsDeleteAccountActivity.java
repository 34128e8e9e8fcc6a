package com.fendadex.microid.coreui.deleteaccount;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Delete account: confirm, call the API, log out, then gotoHomeActivity(). */
public abstract class AbsDeleteAccountActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract void gotoHomeActivity();

  protected abstract String getBaseUrl();
}
