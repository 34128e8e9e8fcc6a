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
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class BookingFlowTest extends ServerTest {
  static final String DATE = LocalDate.now().plusDays(3).toString();

  static <T extends View> List<T> all(Activity a, Class<T> c) {
    ArrayList<View> out = new ArrayList<>();
    out.add(a.getWindow().getDecorView());
    for (int i = 0; i < out.size(); i++) {
      for (int j = 0; out.get(i) instanceof ViewGroup && j < ((ViewGroup) out.get(i)).getChildCount(); j++) {
        out.add(((ViewGroup) out.get(i)).getChildAt(j));
      }
    }
    out.removeIf(v -> !c.isInstance(v));
    return (List<T>) out;
  }

  static View click(Activity a, String text) {
    ArrayList<View> out = new ArrayList<>();
    await(() -> {
      a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
      return !out.isEmpty();
    });
    out.get(0).performClick();
    return out.get(0);
  }

  static Intent started(Activity a) {
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    return shadowOf(a).getNextStartedActivity();
  }

  static <T extends Activity> T go(Activity a) throws Exception {
    Intent in = started(a);
    return launch((Class<T>) Class.forName(in.getComponent().getClassName()), in);
  }

  static Activity search(String from, String to) throws Exception {
    Activity host = Robolectric.setupActivity(Activity.class);
    SearchResultActivity.start(host, City.create(from), City.create(to), DATE, null);
    return next(host);
  }

  static Activity chart(Activity results, String operator) throws Exception {
    click(results, operator);
    return next(results);
  }

  /** Seat chart: Book alone toasts; this seat -> booking info, form filled. */
  static Activity info(Activity chart, int seat, String... form) throws Exception {
    click(chart, "Book");
    assertEquals("Please select a seat", ShadowToast.getTextOfLatestToast());
    all(chart, CheckBox.class).get(seat - 1).setChecked(true);
    click(chart, "Book");
    Activity info = go(chart);
    click(info, "Passenger");
    for (int i = 0; i < form.length; i++) {
      all(info, EditText.class).get(i).setText(form[i]);
    }
    return info;
  }

  void login(String name) {
    new SharedPreferenceAPI(context(), prefs()).login("9876543210", name, "a@b.c");
  }

  @Test public void booksPaysAndBooksReturn() throws Exception {
    login("Asha");
    server.approvePayments(true);
    Activity info = info(chart(search("Mumbai", "Pune"), "Sunrise"), 3, "Ravi", "34", "9876543210", "r@x.in");
    click(info, "Proceed");
    Activity checkout = go(info);
    click(checkout, "Pay now");
    Activity result = go(checkout);
    String pnr = ((TextView) click(result, "PNR")).getText().toString().split(": ")[1];
    assertTrue(server.bookings.containsKey(pnr) && server.taken("R1", DATE).contains("3"));
    assertEquals("Ravi", new PassengerHistoryDb(context()).all().get(0).name);
    click(result, "Book return");
    Intent back = started(result);
    assertEquals("Pune", back.<City>getParcelableExtra("intent_from_city").name());
    info = info(chart(launch(SearchResultActivity.class, back), "Night"), 7);
    assertEquals("Ravi", all(info, EditText.class).get(0).getText().toString());
    assertFalse(info.getIntent().<BookingRequest>getParcelableExtra("intent_booking_request").noReturnLeg());
  }

  @Test public void formRulesLoginAndCoupon() throws Exception {
    Activity info = info(chart(search("Mumbai", "Pune"), "Sunrise"), 1);
    String[] toasts = {"Seat 1 is for ladies only", "Enter the name and age for seat 1", "Enter a 10-digit mobile number",
        "Enter a valid email"};
    String[] form = {"Asha", "30", "9876543210", "a@b.c"};
    for (int i = 0; i < 4; i++) {
      click(info, "Proceed");
      assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
      all(info, Spinner.class).get(2).setSelection(1);
      all(info, EditText.class).get(i).setText(form[i]);
    }
    click(info, "Apply coupon");
    ShadowActivity.IntentForResult coupon = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(1040, coupon.requestCode);
    shadowOf(info).receiveResult(coupon.intent, -1, new Intent().putExtra("intent_offer_response",
        OfferResponse.create("SAVE50", 50, "")));
    click(info, "Rs 400.0");
    click(info, "Proceed");
    Intent login = shadowOf(info).getNextStartedActivityForResult().intent;
    assertEquals("9876543210", login.getStringExtra("intent_user_number"));
    login("");
    shadowOf(info).receiveResult(login, -1, null);
    ShadowActivity.IntentForResult profile = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(1036, profile.requestCode);
    login("Asha");
    shadowOf(info).receiveResult(profile.intent, -1, null);
    assertTrue(started(info).hasExtra("intent_order_id"));
  }

  @Test public void holdFailureThenUnpaidMantisPayment() throws Exception {
    login("Asha");
    Activity info = info(chart(search("Mumbai", "Pune"), "Night"), 3, "Asha", "30", "9876543210", "a@b.c");
    server.taken("R2", DATE).add("3");
    click(info, "Proceed");
    Activity chart = go(info);
    assertTrue(info.isFinishing());
    info = info(chart, 4, "Asha", "30", "9876543210", "a@b.c");
    assertFalse(all(chart, CheckBox.class).get(2).isEnabled());
    click(info, "Proceed");
    Activity mantis = go(info);
    assertTrue(mantis instanceof MantisPgCheckoutActivity);
    click(mantis, "Pay now");
    Activity result = go(mantis);
    click(result, "Payment failed");
    assertEquals(2, server.bookings.size());
    assertTrue(all(result, Button.class).stream().noneMatch(b -> b.getText().toString().contains("return")));
    click(result, "Home");
    assertTrue(started(result).getComponent().getClassName().endsWith("HomeActivity"));
    click(result, "Terms");
    assertNotNull(started(result).getSerializableExtra("intent_home_content"));
  }

  @Test public void resultsNoBusesMapAndHome() throws Exception {
    click(search("Bangalore", "Pune"), "No buses");
    Activity results = search("Mumbai", "Pune");
    click(results, "Map");
    assertEquals("Map", started(results).getStringExtra("intent_page_title"));
    shadowOf(results).clickMenuItem(0);
    assertTrue(started(results).getComponent().getClassName().endsWith("HomeActivity"));
  }
}
