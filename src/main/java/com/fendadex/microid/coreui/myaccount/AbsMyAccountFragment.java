package com.fendadex.microid.coreui.myaccount;

import com.fendadex.microid.corebase.ViewStateFragment;

/** My account: a button per call* hook; Logout -> callHomeActivity(). */
public abstract class AbsMyAccountFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected void initDependencies() {}

  protected abstract void callReferEarnActivity();

  protected abstract void callHomeActivity();

  public abstract void callEditProfileActivity();

  public abstract void callViewBookingActivity();

  public abstract void callMyCouponsActivity();

  public abstract int getAgentId();

  public abstract void hideToolBar();

  public abstract void gotoPreviousActivity();

  protected abstract void callPrepaidCardFrgament();
}
