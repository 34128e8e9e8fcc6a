package com.fendadex.microid.microapps.module.myaccount;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.*;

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

  static String dialog() {
    return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
  }

  static String started(Activity a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
  }

  static SharedPreferenceAPI user() {
    return new SharedPreferenceAPI(context(), prefs());
  }

  String pnr(int i) {
    return server.bookings.keySet().toArray(new String[0])[i];
  }

  static <T extends Activity> T open(Class<T> c, Object... extras) {
    Intent i = new Intent(context(), c);
    for (int k = 0; k < extras.length; k += 2) {
      i.putExtra((String) extras[k], extras[k + 1] instanceof Boolean ? (Boolean) extras[k + 1] : extras[k + 1] + "");
    }
    return launch(c, i);
  }

  static View page(HomeContent content) {
    return root(launch(FragmentHostingActivity.class,
        new Intent(context(), FragmentHostingActivity.class).putExtra("intent_home_content", content)));
  }

  @Test public void otpLogin() {
    LoginActivity a = open(LoginActivity.class);
    View v = root(a);
    click(v, "Send OTP");
    assertEquals("Enter your mobile number", ShadowToast.getTextOfLatestToast());
    type(v, "Mobile number", M);
    click(v, "Send OTP");
    await(() -> server.otpFor(M) != null);
    type(v, "OTP", "000000");
    click(v, "Verify");
    await(() -> ShadowDialog.getLatestDialog() != null);
    assertEquals("Invalid OTP", dialog());
    assertFalse(user().isLoggedIn());
    type(v, "OTP", server.otpFor(M));
    click(v, "Verify");
    await(a::isFinishing);
    assertTrue(user().isLoggedIn() && user().isNeedStartHomeActivity());
    assertEquals("Asha Rao", user().getName());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
  }

  @Test public void newUserCompletesProfile() throws Exception {
    LoginActivity a = open(LoginActivity.class, "intent_user_number", "9000000001");
    await(() -> server.otpFor("9000000001") != null);
    type(root(a), "OTP", server.otpFor("9000000001"));
    click(root(a), "Verify");
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    Activity p = next(a);
    type(root(p), "Name", "Ravi");
    click(root(p), "Save");
    await(p::isFinishing);
    assertEquals("Ravi", server.users.get("9000000001").get("name").getAsString());
    assertEquals("Ravi", user().getName());
  }

  @Test public void myAccountOpensEachScreen() {
    user().login(M, "Asha Rao", "asha@example.com");
    View v = page(HomeContent.MyAccount);
    Activity a = (Activity) v.getContext();
    assertTrue(shown(v).contains("Asha Rao"));
    for (String s : "Edit profile:EditProfile,My bookings:BookedTickets,My coupons:CouponList,Prepaid card:CouponList,Refer & earn:ReferEarn,Logout:home.Home".split(",")) {
      click(v, s.split(":")[0]);
      assertTrue(started(a).endsWith(s.split(":")[1] + "Activity"));
    }
    assertFalse(user().isLoggedIn());
    assertTrue(a.isFinishing());
  }

  @Test public void referAndEarnSharesCode() {
    user().login(M, "Asha Rao", "asha@example.com");
    ReferEarnActivity a = open(ReferEarnActivity.class);
    await(() -> shown(root(a)).contains("REF3210"));
    click(root(a), "Share");
    Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("REF3210"));
  }

  @Test public void bookedTicketsOpenDetailsEditAndRate() {
    user().login(M, "Asha Rao", "asha@example.com");
    BookedTicketsActivity a = open(BookedTicketsActivity.class);
    ListView l = find(root(a), ListView.class);
    await(() -> l.getCount() == 2);
    l.performItemClick(null, 0, 0);
    assertEquals(pnr(0), shadowOf(a).getNextStartedActivity().getStringExtra("intent_pnr"));
    l.getOnItemLongClickListener().onItemLongClick(l, null, 0, 0);
    assertEquals(pnr(0), shadowOf(a).getNextStartedActivity().getStringExtra("intent_pnr"));
    l.getOnItemLongClickListener().onItemLongClick(l, null, 1, 0);
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test public void detailsCancelRefundsAndFreesSeats() throws Exception {
    CompleteBookingDetailsActivity a = open(CompleteBookingDetailsActivity.class, "intent_pnr", pnr(0),
        "intent_upcoming_trip", true);
    View v = root(a);
    await(() -> shown(v).contains("Seats 5 6"));
    click(v, "Edit");
    assertEquals(".module.editbooking.EditActivity", started(a));
    click(v, "Home");
    assertEquals(".module.home.HomeActivity", started(a));
    click(v, "Feedback");
    assertTrue(shown(v).contains("Your rating"));
    click(v, "Cancel");
    Activity c = next(a);
    await(() -> shown(root(c)).contains("Refund Rs 810"));
    click(root(c), "Confirm cancellation");
    await(c::isFinishing);
    assertEquals("CANCELLED", server.bookings.get(pnr(0)).get("status").getAsString());
    assertTrue(server.taken("R1", server.bookings.get(pnr(0)).get("journeyDate").getAsString()).isEmpty());
  }

  @Test public void cancelPageFindsByPnrAndMobile() throws Exception {
    View v = page(HomeContent.CancelBooking);
    type(v, "PNR", "PNR9");
    click(v, "Find booking");
    await(() -> ShadowDialog.getLatestDialog() != null);
    assertEquals("No booking with PNR PNR9", dialog());
    type(v, "PNR", pnr(1));
    type(v, "Mobile number", M);
    click(v, "Find booking");
    await(() -> shadowOf((Activity) v.getContext()).peekNextStartedActivity() != null);
    Activity c = next((Activity) v.getContext());
    await(() -> dialog().startsWith("Only a confirmed upcoming"));
  }

  @Test public void viewBookingAndMyBookings() {
    View v = page(HomeContent.ViewBooking);
    type(v, "PNR", pnr(0));
    click(v, "View booking");
    await(() -> shown(v).contains("Seats 5 6"));
    View m = page(HomeContent.MyBookings);
    type(m, "Mobile number", M);
    click(m, "Find bookings");
    ListView l = find(m, ListView.class);
    await(() -> l.getCount() == 2);
  }

  @Test public void feedbackNeedsAComment() {
    View v = page(HomeContent.Feedback);
    click(v, "Send feedback");
    assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
    type(v, "Your feedback", "Clean bus");
    click(v, "Send feedback");
    await(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
  }
}
