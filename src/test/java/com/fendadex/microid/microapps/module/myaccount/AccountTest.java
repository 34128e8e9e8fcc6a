package com.fendadex.microid.microapps.module.myaccount;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends ServerTest {
  static final String M = "9876543210";

  static View root(Activity a) {
    return a.findViewById(android.R.id.content);
  }

  static String shown(View v) {
    String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      s += shown(((ViewGroup) v).getChildAt(i));
    }
    return s;
  }

  static <T> T find(View v, Class<T> c) {
    T t = c.isInstance(v) ? c.cast(v) : null;
    for (int i = 0; t == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      t = find(((ViewGroup) v).getChildAt(i), c);
    }
    return t;
  }

  static void type(View root, String hint, String text) {
    for (View v : root.getFocusables(View.FOCUS_DOWN)) {
      if (v instanceof EditText && hint.equals(((EditText) v).getHint())) {
        ((EditText) v).setText(text);
      }
    }
  }

  static void click(View root, String text) {
    viewWithText(root, text).performClick();
    await(() -> true);
  }

  static void awaitError(String start) {
    await(() -> ShadowDialog.getLatestDialog() != null
        && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith(start));
  }

  static String started(View v) {
    return shadowOf((Activity) v.getContext()).getNextStartedActivity().getComponent().getShortClassName();
  }

  static SharedPreferenceAPI user() {
    return new SharedPreferenceAPI(context(), prefs());
  }

  static View open(Class<? extends Activity> c, String... extra) {
    Intent i = new Intent(context(), c);
    if (extra.length > 0) {
      i.putExtra(extra[0], extra[1]).putExtra("intent_upcoming_trip", true);
    }
    return root(launch(c, i));
  }

  static View page(HomeContent content) {
    return root(launch(FragmentHostingActivity.class,
        new Intent(context(), FragmentHostingActivity.class).putExtra("intent_home_content", content)));
  }

  String pnr(int i) {
    return server.bookings.keySet().toArray(new String[0])[i];
  }

  @Test public void otpLogin() {
    View v = open(LoginActivity.class);
    click(v, "Send OTP");
    assertEquals("Enter your mobile number", getTextOfLatestToast());
    type(v, "Mobile number", M);
    click(v, "Send OTP");
    await(() -> server.otpFor(M) != null);
    type(v, "OTP", "000000");
    click(v, "Verify");
    awaitError("Invalid OTP");
    assertFalse(user().isLoggedIn());
    type(v, "OTP", server.otpFor(M));
    click(v, "Verify");
    await(() -> user().isLoggedIn());
    assertTrue(user().isNeedStartHomeActivity() && ((Activity) v.getContext()).isFinishing());
    assertEquals("Asha Rao", user().getName());
  }

  @Test public void newUserCompletesProfile() throws Exception {
    String m = "9000000001";
    View v = open(LoginActivity.class, "intent_user_number", m);
    await(() -> server.otpFor(m) != null);
    type(v, "OTP", server.otpFor(m));
    click(v, "Verify");
    await(() -> shadowOf((Activity) v.getContext()).peekNextStartedActivity() != null);
    View p = root(next((Activity) v.getContext()));
    type(p, "Name", "Ravi");
    click(p, "Save");
    await(() -> "Ravi".equals(user().getName()));
    assertEquals("Ravi", server.users.get(m).get("name").getAsString());
  }

  @Test public void myAccountButtons() {
    user().login(M, "Asha Rao", "");
    View v = page(HomeContent.MyAccount);
    assertTrue(shown(v).contains("Asha Rao"));
    for (String s : "Edit profile:EditProfile,My bookings:BookedTickets,My coupons:CouponList,Refer & earn:ReferEarn,Logout:home.Home".split(",")) {
      click(v, s.split(":")[0]);
      assertTrue(started(v).endsWith(s.split(":")[1] + "Activity"));
    }
    assertFalse(user().isLoggedIn());
  }

  @Test public void referAndEarn() {
    user().login(M, "Asha Rao", "");
    View v = open(ReferEarnActivity.class);
    await(() -> shown(v).contains("REF3210"));
    click(v, "Share");
    assertEquals(Intent.ACTION_CHOOSER, shadowOf((Activity) v.getContext()).getNextStartedActivity().getAction());
  }

  @Test public void bookedTickets() {
    user().login(M, "Asha Rao", "");
    View v = open(BookedTicketsActivity.class);
    ListView l = find(v, ListView.class);
    await(() -> l.getCount() == 2);
    l.performItemClick(null, 0, 0);
    assertTrue(started(v).endsWith("CompleteBookingDetailsActivity"));
    l.getOnItemLongClickListener().onItemLongClick(l, null, 0, 0);
    assertTrue(started(v).endsWith("EditActivity"));
    l.getOnItemLongClickListener().onItemLongClick(l, null, 1, 0);
    assertNull(shadowOf((Activity) v.getContext()).getNextStartedActivity());
  }

  @Test public void detailsThenCancel() throws Exception {
    View v = open(CompleteBookingDetailsActivity.class, "intent_pnr", pnr(0));
    await(() -> shown(v).contains("Seats 5 6"));
    click(v, "Edit");
    assertTrue(started(v).endsWith("EditActivity"));
    click(v, "Home");
    assertTrue(started(v).endsWith("HomeActivity"));
    click(v, "Feedback");
    assertTrue(shown(v).contains("Your rating"));
    click(v, "Cancel");
    View c = root(next((Activity) v.getContext()));
    await(() -> shown(c).contains("Refund Rs 810"));
    click(c, "Confirm cancellation");
    await(() -> server.taken("R1", server.bookings.get(pnr(0)).get("journeyDate").getAsString()).isEmpty());
    assertEquals("CANCELLED", server.bookings.get(pnr(0)).get("status").getAsString());
  }

  @Test public void cancelPageRules() throws Exception {
    View v = page(HomeContent.CancelBooking);
    click(v, "Find booking");
    awaitError("No booking with PNR");
    type(v, "PNR", pnr(1));
    type(v, "Mobile number", M);
    click(v, "Find booking");
    await(() -> shadowOf((Activity) v.getContext()).peekNextStartedActivity() != null);
    next((Activity) v.getContext());
    awaitError("Only a confirmed upcoming");
  }

  @Test public void viewBookingAndMyBookings() {
    View v = page(HomeContent.ViewBooking);
    type(v, "PNR", pnr(0));
    click(v, "View booking");
    await(() -> shown(v).contains("Seats 5 6"));
    View m = page(HomeContent.MyBookings);
    type(m, "Mobile number", M);
    click(m, "Find bookings");
    await(() -> find(m, ListView.class).getCount() == 2);
  }

  @Test public void feedback() {
    View v = page(HomeContent.Feedback);
    click(v, "Send feedback");
    assertEquals("Please write your feedback", getTextOfLatestToast());
    type(v, "Your feedback", "Clean bus");
    click(v, "Send feedback");
    await(() -> "Thank you for your feedback".equals(getTextOfLatestToast()));
  }
}
