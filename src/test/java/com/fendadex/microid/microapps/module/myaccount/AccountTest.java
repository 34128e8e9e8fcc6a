/*
 * Tests the login, cancel, modify, account and booking-lookup screens against StubServer, whose
 * bookings already hold entries such as PNR1001 before each test. Screens are launched with an
 * "intent_pnr" extra, or with a HomeContent extra on FragmentHostingActivity. fill() drives them
 * by typing into EditTexts in focus order and clicking a button by exact text. Results are checked
 * through shown(), a dump of every TextView's text, and through the server's bookings, users and
 * taken seats.
 */
package com.fendadex.microid.microapps.module.myaccount;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends ServerTest {
  /**
   * Launches the activity with the PNR extra and returns its content root.
   */
  static View open(Class<? extends Activity> c, String pnr) {
    return launch(c, new Intent(context(), c).putExtra("intent_pnr", pnr)).findViewById(android.R.id.content);
  }

  /**
   * Depth-first, one line per TextView, hidden views included.
   */
  static String shown(View v) {
    String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      s += shown(((ViewGroup) v).getChildAt(i));
    }
    return s;
  }

  static void fill(View root, String button, String... texts) {
    int i = 0;
    // EditTexts get texts in getFocusables order; extra EditTexts stay as they are and extra texts
    // are ignored.
    for (View v : root.getFocusables(View.FOCUS_DOWN)) {
      if (v instanceof EditText && i < texts.length) {
        ((EditText) v).setText(texts[i++]);
      }
    }
    viewWithText(root, button).performClick();
    await(() -> true);
  }

  String date() {
    // Journey date of the first booking, the key for its taken seats.
    return server.bookings.values().iterator().next().get("journeyDate").getAsString();
  }

  @Test public void otpLogin() {
    SharedPreferenceAPI user = new SharedPreferenceAPI(context(), prefs());
    View v = open(LoginActivity.class, null);
    fill(v, "Send OTP");
    assertEquals("Enter your mobile number", getTextOfLatestToast());
    String m = "9876543210";
    fill(v, "Send OTP", m);
    await(() -> server.otpFor(m) != null);
    // OTP "1" is wrong, so a dialog appears and the user stays logged out; the server's own OTP
    // then logs in with the server's name.
    fill(v, "Verify", m, "1");
    await(() -> ShadowDialog.getLatestDialog() != null);
    assertFalse(user.isLoggedIn());
    fill(v, "Verify", m, server.otpFor(m));
    await(user::isLoggedIn);
    assertEquals("Asha Rao", user.getName());
  }

  @Test public void cancelRefundsAndFreesSeats() {
    String pnr = server.bookings.keySet().iterator().next();
    View v = open(CancelBookingActivity.class, pnr);
    await(() -> shown(v).contains("Refund Rs 810"));
    fill(v, "Confirm cancellation");
    // Confirming must free all R1 seats for that date and set the booking to CANCELLED.
    await(() -> server.taken("R1", date()).isEmpty());
    assertEquals("CANCELLED", server.bookings.get(pnr).get("status").getAsString());
  }

  @Test public void modifyMovesSeatsOnlyWhenPaid() throws Exception {
    View v = open(EditActivity.class, server.bookings.keySet().iterator().next());
    await(() -> shown(v).contains("Pick 2 seats, charges Rs 90"));
    // The fourth focusable is the seat list; checking positions 5 and 7 gives seats 6 and 8 in the
    // paid result below.
    ListView seats = (ListView) v.getFocusables(View.FOCUS_DOWN).get(3);
    seats.setItemChecked(5, true);
    seats.setItemChecked(7, true);
    fill(v, "Continue");
    Activity m = next((Activity) v.getContext());
    // The first pass, with payments refused, must end RESULT_CANCELED and keep seats [5, 6]; the
    // second, approved, ends RESULT_OK and moves them to [6, 8]. The extra's default of 9 makes a
    // missing status fail.
    for (int paid = 0; paid < 2; paid++) {
      fill(m.findViewById(android.R.id.content), "Proceed");
      await(() -> shadowOf(m).peekNextStartedActivity() != null);
      Intent pay = shadowOf(m).getNextStartedActivity();
      server.approvePayments(paid > 0);
      Activity c = launch(ModifyCheckoutActivity.class, pay);
      fill(c.findViewById(android.R.id.content), "Pay");
      await(() -> shadowOf(c).peekNextStartedActivity() != null);
      Activity r = next(c);
      assertEquals(paid > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
          r.getIntent().getIntExtra("intent_transaction_status", 9));
      assertEquals("PNR1001", r.getIntent().getStringExtra("intent_pnr_number"));
      // Back must finish the result screen.
      viewWithText(r.getWindow().getDecorView(), "Back").performClick();
      assertTrue(r.isFinishing());
      assertEquals(paid > 0 ? "[6, 8]" : "[5, 6]", server.taken("R1", date()).toString());
    }
  }

  /**
   * Static so myAccountPages can pause and resume its host; each page() call replaces it.
   */
  static ActivityController<FragmentHostingActivity> host;

  static View page(HomeContent c) {
    host = Robolectric.buildActivity(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", c)).setup();
    return host.get().findViewById(android.R.id.content);
  }

  static View go(View v) throws Exception {
    return next((Activity) v.getContext()).findViewById(android.R.id.content);
  }

  /**
   * Consumes the next started intent; null when there is none.
   */
  static Intent started(View v) {
    return shadowOf((Activity) v.getContext()).getNextStartedActivity();
  }

  @Test public void myAccountPages() throws Exception {
    SharedPreferenceAPI u = new SharedPreferenceAPI(context(), prefs());
    String m = "9876543210", pnr = "PNR1001";
    u.login(m, "Asha Rao", "a@x.in");
    View v = page(HomeContent.MyAccount);
    assertTrue(shown(v).contains("Asha Rao\n" + m + "\na@x.in"));
    fill(v, "Refer & earn");
    View r = go(v);
    await(() -> shown(r).contains("Your code REF3210"));
    fill(r, "Share");
    assertTrue(started(r).getParcelableExtra(Intent.EXTRA_INTENT).toString().contains("SEND"));
    fill(v, "My bookings");
    // The bookings list is acc_root's second child and must load two bookings.
    ListView l = (ListView) ((ViewGroup) go(v).findViewById(R.id.acc_root)).getChildAt(1);
    await(() -> l.getCount() == 2);
    assertTrue(l.getItemAtPosition(0).toString().startsWith(pnr + " CONFIRMED"));
    l.performItemClick(l, 0, 0);
    l.getOnItemLongClickListener().onItemLongClick(l, l, 0, 0);
    // The click started EditActivity and the long click CompleteBookingDetailsActivity, read in
    // that order, each with the PNR.
    for (String c : new String[] {"Edit", "CompleteBookingDetails"}) {
      Intent i = started(l);
      assertTrue((i.getComponent().getClassName() + i.getStringExtra("intent_pnr")).endsWith(c + "Activity" + pnr));
    }
    fill(v, "Edit profile");
    // Edit profile opens for a result with request code 1044.
    assertEquals(1044, shadowOf((Activity) v.getContext()).peekNextStartedActivityForResult().requestCode);
    View e = go(v);
    fill(e, "Save", "Ann", "b@x.in");
    await(((Activity) e.getContext())::isFinishing);
    assertEquals("Ann b@x.in", u.getName() + " " + u.getEmail());
    assertTrue(server.users.get(m).toString().endsWith("Ann\",\"email\":\"b@x.in\"}"));
    // Pause and resume make the account page show the saved name and email.
    host.pause().resume();
    assertTrue(shown(v).contains("Ann\n" + m + "\nb@x.in"));
    fill(v, "Logout");
    // Logout clears the login and starts HomeActivity.
    assertFalse(u.isLoggedIn());
    assertTrue(started(v).getComponent().getClassName().endsWith("HomeActivity"));
  }

  @Test public void findBookingsAndFeedback() throws Exception {
    String pnr = "PNR1001";
    View v = page(HomeContent.ViewBooking);
    fill(v, "View booking", "X");
    go(v);
    await(() -> ShadowDialog.getLatestDialog() != null);
    // An unknown PNR shows a dialog saying no booking exists.
    assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No booking with PNR X"));
    fill(v, "View booking", pnr);
    View d = go(v);
    await(() -> shown(d).contains(pnr + " CONFIRMED\nMumbai - Pune"));
    fill(d, "Feedback");
    fill(d, "Send feedback");
    assertEquals("Please write your feedback", getTextOfLatestToast());
    fill(d, "Send feedback", "Good");
    await(() -> "Thank you for your feedback".equals(getTextOfLatestToast()));
    View c = page(HomeContent.CancelBooking);
    fill(c, "Find booking", pnr, "9876543210");
    await(() -> started(c) != null);
    View b = page(HomeContent.MyBookings);
    fill(b, "Find bookings", "9876543210");
    // (?s) lets . cross newlines, so both PNRs must appear, PNR1001 first.
    await(() -> shown(b).matches("(?s).*PNR1001 .*PNR1002 .*"));
  }
}
