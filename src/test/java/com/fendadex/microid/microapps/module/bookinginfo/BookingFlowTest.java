/*
 * Drives the bus booking flow end to end against StubServer: search results, seat chart, passenger
 * form, checkout and result screens, each reached by launching the intent the previous screen
 * started. Helpers click by text, fill the one-seat form by child index and inject coupon results.
 * The tests then check the server's bookings and taken seats. Journeys use a date three days
 * ahead, which also keys the server's seat records.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.PassengerHistoryDb;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import java.time.LocalDate;
import com.google.gson.JsonObject;
import java.net.URL;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BookingFlowTest extends ServerTest {
  /**
   * ISO-format date, as LocalDate.toString gives it, passed both to the search and to
   * server.taken.
   */
  static final String DATE = LocalDate.now().plusDays(3).toString();
  /**
   * Form values in name, age, mobile, email order; the mobile also serves as the login number.
   */
  static final String[] FORM = {"Asha", "30", "9876543210", "a@b.c"};

  /**
   * Waits until some view in the window contains the text, case-insensitively, then clicks the
   * first match; that view must be a TextView for the cast.
   */
  static TextView click(Activity a, String text) {
    ArrayList<View> out = new ArrayList<>();
    await(() -> {
      a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
      return !out.isEmpty();
    });
    out.get(0).performClick();
    return (TextView) out.get(0);
  }

  static Intent started(Activity a) {
    // Waits for a started activity, then consumes its intent so the next call sees the following
    // one.
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    return shadowOf(a).getNextStartedActivity();
  }

  static Activity go(Activity a) throws Exception {
    Intent in = started(a);
    return launch((Class<Activity>) Class.forName(in.getComponent().getClassName()), in);
  }

  static Activity search(String from, String text) throws Exception {
    Activity host = Robolectric.setupActivity(Activity.class);
    SearchResultActivity.start(host, City.create(from), City.create("Pune"), DATE, null);
    Activity results = next(host);
    click(results, text);
    return results;
  }

  // one-seat form: 1 name, 2 age, 3 gender, 4 mobile, 5 email
  static View form(Activity info, int k) {
    return ((ViewGroup) ((BookingInfoActivity) info).getSupportFragmentManager().getFragments().get(2).getView()).getChildAt(k);
  }

  static Activity info(Activity chart, String seat, String... texts) throws Exception {
    click(chart, "Book");
    // Booking before a seat is chosen must only toast.
    assertEquals("Please select a seat", ShadowToast.getTextOfLatestToast());
    click(chart, seat);
    click(chart, "Book");
    Activity info = go(chart);
    click(info, "Passenger");
    // Skips child 3, the gender spinner: texts 0 and 1 go to children 1 and 2, texts 2 and 3 to
    // children 4 and 5.
    for (int i = 0; i < texts.length; i++) {
      ((EditText) form(info, i < 2 ? i + 1 : i + 2)).setText(texts[i]);
    }
    return info;
  }

  static void coupon(Activity info) {
    click(info, "Apply coupon");
    // Answers the coupon screen's request with RESULT_OK (-1) and an OfferResponse, as if an offer
    // had been chosen.
    shadowOf(info).receiveResult(started(info), -1, new Intent().putExtra("intent_offer_response", OfferResponse.create("S", 50, "")));
  }

  void login(String name) {
    new SharedPreferenceAPI(context(), prefs()).login(FORM[2], name, "");
  }

  @Test public void booksPaysAndBooksReturn() throws Exception {
    login("Asha");
    server.approvePayments(true);
    Activity info = info(next(search("Mumbai", "Sunrise")), "Seat 3 ", "Ravi", "34", FORM[2], "r@x.in");
    click(info, "Proceed");
    Activity checkout = go(info);
    click(checkout, "Pay now");
    Activity result = go(checkout);
    // The result text reads "PNR: " followed by the value; splitting on ": " takes the value.
    String pnr = click(result, "PNR").getText().toString().split(": ")[1];
    assertTrue(server.bookings.containsKey(pnr) && server.taken("R1", DATE).contains("3"));
    assertEquals("Ravi", new PassengerHistoryDb(context()).all().get(0).name);
    click(result, "Terms");
    // Consumes the intent the Terms click started, so the next one read is the return search.
    started(result);
    click(result, "Book return");
    Activity results = launch(SearchResultActivity.class, started(result));
    click(results, "Night");
    info = info(next(results), "Seat 7 ");
    click(info, "Ravi");
    assertFalse(info.getIntent().<BookingRequest>getParcelableExtra("intent_booking_request").noReturnLeg());
  }

  @Test public void formRulesLoginAndCoupon() throws Exception {
    Activity info = info(next(search("Mumbai", "Sunrise")), "Seat 1 ");
    String[] toasts = {"Seat 1 is for ladies", "Enter name and age, seat 1", "Enter a 10-digit mobile", "Enter an email"};
    // Each pass expects the next validation toast, then sets gender to item 1 and fills FORM[i]
    // into child i + 1 + i / 2: children 1, 2, 4 and 5 for i = 0 to 3.
    for (int i = 0; i < 4; i++) {
      click(info, "Proceed");
      assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
      ((Spinner) form(info, 3)).setSelection(1);
      ((TextView) form(info, i + 1 + i / 2)).setText(FORM[i]);
    }
    coupon(info);
    click(info, "Rs 400.0");
    click(info, "Proceed");
    // Proceeding while logged out starts login for a result, carrying the form's mobile.
    Intent login = shadowOf(info).getNextStartedActivityForResult().intent;
    assertEquals(FORM[2], login.getStringExtra("intent_user_number"));
    // A login with an empty name leads to a profile screen for a result; once a name is set, its
    // result lets checkout start with an order id.
    login("");
    shadowOf(info).receiveResult(login, -1, null);
    Intent profile = shadowOf(info).getNextStartedActivityForResult().intent;
    login("Asha");
    shadowOf(info).receiveResult(profile, -1, null);
    assertTrue(started(info).hasExtra("intent_order_id"));
  }

  @Test public void holdFailureKeepsFormAndCouponThenUnpaidFreesSeats() throws Exception {
    login("Asha");
    Activity info = info(next(search("Mumbai", "Night")), "Seat 3 ", FORM);
    coupon(info);
    // Taking seat 3 on the server after it was chosen makes the hold fail, so Proceed leads to a
    // seat chart again.
    server.taken("R2", DATE).add("3");
    click(info, "Proceed");
    Activity chart = go(info);
    info = info(chart, "Seat 4 ");
    click(info, "Rs 750.0");
    assertEquals("Asha 9876543210 a@b.c", ((EditText) form(info, 1)).getText() + " " + ((EditText) form(info, 4)).getText() + " " + ((EditText) form(info, 5)).getText());
    assertFalse(click(chart, "Seat 3 ").isEnabled());
    String pnr = "";
    // The first pass pays without approval and must end on "Payment failed" with seat 4 still
    // free. After approval and picking list item 1 on the first fragment's first child, the second
    // pass ends with a PNR and seat 4 taken.
    for (String status : new String[] {"Payment failed", "PNR"}) {
      click(info, "Proceed");
      Activity mantis = go(info);
      assertTrue(mantis instanceof MantisPgCheckoutActivity);
      click(mantis, "Pay now");
      // The greedy ".*: " strips everything up to the last ": ".
      pnr = click(go(mantis), status).getText().toString().replaceAll(".*: ", "");
      assertEquals(status.equals("PNR"), server.taken("R2", DATE).contains("4"));
      server.approvePayments(true);
      ((Spinner) ((ViewGroup) ((BookingInfoActivity) info).getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0)).setSelection(1);
    }
    JsonObject booking = server.bookings.get(pnr);
    assertEquals("Mumbai Railway Station 750.0", booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.get("totalFare"));
  }

  @Test public void noBusesMapAndHome() throws Exception {
    search("Bangalore", "No buses");
    Activity results = search("Mumbai", "Map");
    assertEquals("Map", started(results).getStringExtra("intent_page_title"));
    // A Scanner with the \A delimiter reads the whole map page in one token.
    assertTrue(new Scanner(new URL(server.baseUrl() + "maps/R1").openStream()).useDelimiter("\\A").next().contains("Mumbai to Pune"));
    click(results, "Home");
    assertTrue(started(results).getComponent().getClassName().endsWith("HomeActivity"));
  }
}
