/*
 * Robolectric tests for voucher booking, phone booking, the cargo verticals and bus tracking. Each
 * screen builds its fields inside the R.id.form ViewGroup, and the helpers find children by
 * position or label. type fills EditTexts in order; text(ViewGroup) reads the last child as the
 * status line and text(Activity) reads the first. click returns the owning Activity so follow can
 * chain through started activities. Payments fail until server.approvePayments(true).
 */
package com.fendadex.microid.microapps.module.voucher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingActivity;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

public class VoucherCargoTest extends ServerTest {

  /**
   * The checks run in order: booking without login, then with login but no name, then a failed
   * payment, an approved one, the Home flags and finally the open ticket.
   */
  @Test public void voucherNeedsLoginAndNameThenPaysAndIsAnOpenTicket() throws Exception {
    Activity host = launch(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", HomeContent.VoucherBookings));
    ViewGroup f = form(host);
    await(() -> ((Spinner) f.getChildAt(0)).getCount() > 0);
    click(f, "Book voucher");
    assertEquals("Please login to book a voucher", ShadowToast.getTextOfLatestToast());
    new SharedPreferenceAPI(context(), prefs()).login("9876543210", "Asha", "");
    click(f, "Book voucher");
    assertEquals("Enter name and mobile", ShadowToast.getTextOfLatestToast());
    type(f, "Asha", "9876543210");
    // The first follow reaches the payment screen and the second reaches the result screen.
    assertEquals("Payment failed. No voucher was issued.", text(follow(follow(click(f, "Book voucher")))));
    server.approvePayments(true);
    Activity result = follow(follow(click(f, "Book voucher")));
    assertTrue(text(result).startsWith("Voucher booked. Voucher number: VCH"));
    // The flags must equal exactly NEW_TASK | CLEAR_TASK, so any extra flag fails the check.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
        shadowOf(click(form(result), "Home")).getNextStartedActivity().getFlags());
    Activity tickets = follow(click(f, "My open tickets"));
    await(() -> tickets.findViewById(android.R.id.list) != null);
    ((ListView) tickets.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
    assertTrue(text(follow(tickets)).contains("Mumbai - Pune\nAsha, 9876543210"));
  }

  @Test public void phoneBookingUnknownUnpaidThenPaid() throws Exception {
    ViewGroup f = form(launch(PhoneBookingActivity.class, new Intent()));
    type(f, "PB9", "9876543210");
    click(f, "Find booking");
    await(() -> ShadowDialog.getLatestDialog() != null);
    // Only the first EditText is replaced. The mobile typed earlier stays.
    type(f, "PB501");
    assertTrue(text(follow(follow(click(f, "Find booking")))).startsWith("Payment failed.\nAsha Rao, Mumbai - Pune"));
    server.approvePayments(true);
    assertTrue(text(follow(follow(click(f, "Find booking")))).startsWith("Paid. PNR: PNR"));
  }

  @Test public void cargoPageShowsEachVerticalsSearch() {
    HomeActivity home = launch(HomeActivity.class, new Intent());
    await(() -> home.findViewById(R.id.cargo_btn_track) != null);
    // Each pair is a button label and its enquiry id prefix. An empty prefix, as for LR Status,
    // skips the enquiry form.
    for (String[] v : new String[][] {{"Full Truck", "FT"}, {"Bus Hire", "BH"}, {"LR Status", ""}}) {
      click(home.findViewById(R.id.cargo_buttons), v[0]);
      await(() -> true);
      if (!v[1].isEmpty()) {
        enquiry(form(home), v[1]);
      }
    }
    TextView status = home.findViewById(R.id.cargo_tv_status);
    for (String lr : new String[] {"LR9", "LR7001"}) {
      ((EditText) home.findViewById(R.id.cargo_et_lr_number)).setText(lr);
      home.findViewById(R.id.cargo_btn_track).performClick();
      // LR9 is unknown, so its status ends with the number. LR7001 ends with its hub.
      await(() -> status.getText().toString().endsWith(lr.equals("LR9") ? "number LR9" : "Mumbai hub"));
    }
  }

  @Test public void trackBusFromHomeListsTheBuses() throws Exception {
    HomeActivity home = launch(HomeActivity.class, new Intent());
    // Selecting the nav item directly starts the tracking activity, without opening the drawer.
    home.onNavigationItemSelected(new RoboMenuItem(R.id.nav_track_bus));
    Activity t = next(home);
    await(() -> ((Spinner) form(t).getChildAt(0)).getCount() > 0);
    click(form(t), "Track");
    await(() -> t.findViewById(android.R.id.list) != null);
    assertEquals(2, ((ListView) t.findViewById(android.R.id.list)).getCount());
  }

  /**
   * An empty submit must show the fill-in message. Five values then yield an id starting with the
   * prefix, such as "FT".
   */
  private static void enquiry(ViewGroup f, String idPrefix) {
    click(f, "Send enquiry");
    assertEquals("Please fill in every field", text(f));
    type(f, "1", "2", "3", "4", "5");
    click(f, "Send enquiry");
    await(() -> text(f).startsWith("Enquiry id: " + idPrefix));
  }

  private static ViewGroup form(Activity a) {
    return a.findViewById(R.id.form);
  }

  private static String text(Activity a) {
    return ((TextView) form(a).getChildAt(0)).getText().toString();
  }

  /**
   * The last child holds the form's status or result line.
   */
  private static String text(ViewGroup f) {
    return ((TextView) f.getChildAt(f.getChildCount() - 1)).getText().toString();
  }

  /**
   * Casts the view's context to Activity so a click can be passed straight to follow.
   */
  private static Activity click(ViewGroup f, String text) {
    viewWithText(f, text).performClick();
    return (Activity) f.getContext();
  }

  /**
   * c walks every child while i advances only on EditTexts. Values therefore fill the EditTexts in
   * order, and any later fields keep their text.
   */
  private static void type(ViewGroup f, String... values) {
    for (int c = 0, i = 0; i < values.length; c++) {
      if (f.getChildAt(c) instanceof EditText) {
        ((EditText) f.getChildAt(c)).setText(values[i++]);
      }
    }
  }

  /**
   * Waits until an activity start is queued, then hands over to next.
   */
  private static Activity follow(Activity a) throws Exception {
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    return next(a);
  }
}
