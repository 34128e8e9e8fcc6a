/*
 * Builds the account menu once in initViews and refreshes the user's name, mobile and email from
 * preferences on every onResume. Each button only calls an abstract hook, and Logout clears the
 * stored login before it navigates.
 */
package com.fendadex.microid.coreui.myaccount;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.TextView;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;

/** My account: the user, a button per call* hook; Logout -> callHomeActivity(). */
public abstract class AbsMyAccountFragment extends AccountFragment {
  /**
   * Created empty in initViews and filled in onResume, so initViews must run before the first
   * onResume.
   */
  TextView user;

  @Override protected void initViews() {
    SharedPreferenceAPI p = prefs(getContext());
    user = text(col, "");
    button(col, "Edit profile", v -> callEditProfileActivity());
    button(col, "My bookings", v -> callViewBookingActivity());
    button(col, "My coupons", v -> callMyCouponsActivity());
    button(col, "Prepaid card", v -> callPrepaidCardFrgament());
    button(col, "Refer & earn", v -> callReferEarnActivity());
    // logout runs before both navigation hooks, so the stored login is already gone when either of
    // them runs.
    button(col, "Logout", v -> {
      p.logout();
      callHomeActivity();
      gotoPreviousActivity();
    });
  }

  /** The user as stored now, so an edited profile shows when the page comes back. */
  @Override public void onResume() {
    super.onResume();
    SharedPreferenceAPI p = prefs(getContext());
    user.setText(p.getName() + "\n" + p.getMobile() + "\n" + p.getEmail());
  }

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
