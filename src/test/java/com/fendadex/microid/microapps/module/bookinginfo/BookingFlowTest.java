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

  static <T extends View> List<T> all(View v, Class<T> c) {
    List<T> out = new ArrayList<>();
    if (c.isInstance(v)) {
      out.add(c.cast(v));
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      out.addAll(all(((ViewGroup) v).getChildAt(i), c));
    }
    return out;
  }

  static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  static View find(Activity a, String text) {
    ArrayList<View> out = new ArrayList<>();
    await(() -> {
      root(a).findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
      return !out.isEmpty();
    });
    return out.get(0);
  }

  static void click(Activity a, String text) {
    find(a, text).performClick();
  }

  static Intent started(Activity a) {
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    return shadowOf(a).getNextStartedActivity();
  }

  @SuppressWarnings("unchecked")
  static <T extends Activity> T go(Activity a) throws Exception {
    Intent in = started(a);
    return launch((Class<T>) Class.forName(in.getComponent().getClassName()), in);
  }

  Activity search(String from, String to, ReturnBookingRequest back) throws Exception {
    Activity host = Robolectric.setupActivity(Activity.class);
    SearchResultActivity.start(host, City.create(from), City.create(to), DATE, back);
    return next(host);
  }

  /** Results -> operator's row -> seat chart with these seats -> booking info. */
  Activity info(Activity results, String operator, int... seats) throws Exception {
    click(results, operator);
    Activity chart = next(results);
    List<CheckBox> boxes = all(root(chart), CheckBox.class);
    for (int s : seats) {
      boxes.get(s - 1).setChecked(true);
    }
    click(chart, "Book");
    Activity info = go(chart);
    find(info, "Proceed");
    return info;
  }

  static void fill(Activity info, String... texts) {
    List<EditText> edits = all(root(info), EditText.class);
    for (int i = 0; i < texts.length; i++) {
      edits.get(i).setText(texts[i]);
    }
  }

  @Test public void booksPaysAndBooksReturn() throws Exception {
    new SharedPreferenceAPI(context(), prefs()).login("9876543210", "Asha Rao", "asha@example.com");
    server.approvePayments(true);
    Activity results = search("Mumbai", "Pune", null);
    Activity info = info(results, "Sunrise", 3, 4);
    fill(info, "Ravi Kumar", "34", "Mina Kumar", "31", "9876543210", "ravi@example.com");
    all(root(info), Spinner.class).get(3).setSelection(1);
    click(info, "Proceed");
    Activity checkout = go(info);
    click(checkout, "Pay now");
    Activity result = go(checkout);
    String pnr = ((TextView) find(result, "PNR")).getText().toString().replace("Booking confirmed. PNR: ", "");
    assertTrue(server.bookings.containsKey(pnr));
    assertTrue(server.taken("R1", DATE).containsAll(Arrays.asList("3", "4")));
    assertEquals("Ravi Kumar", new PassengerHistoryDb(context()).all().get(0).name);
    click(result, "Book return");
    Intent back = started(result);
    assertEquals("Pune", back.<City>getParcelableExtra("intent_from_city").name());
    Activity returnInfo = info(launch(SearchResultActivity.class, back), "Night Rider", 7);
    assertEquals("Ravi Kumar", all(root(returnInfo), EditText.class).get(0).getText().toString());
    BookingRequest leg = returnInfo.getIntent().getParcelableExtra("intent_booking_request");
    assertFalse(leg.noReturnLeg());
    assertEquals(pnr.length() > 0, leg.returnBookingRequest() != null);
  }
}
