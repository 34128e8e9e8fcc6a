package com.fendadex.microid.microapps.module.voucher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.model.Vertical;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingActivity;
import com.fendadex.microid.microapps.module.trackbus.TrackBusActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.*;

public class VoucherCargoTest extends ServerTest {

  @Test public void voucherNeedsLoginNameAndPaymentThenShowsAsOpenTicket() throws Exception {
    Activity host = launch(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", HomeContent.VoucherBookings));
    View root = form(host);
    await(() -> ((Spinner) ((ViewGroup) root).getChildAt(0)).getCount() > 0);
    click(root, "Book voucher");
    assertEquals("Please login to book a voucher", ShadowToast.getTextOfLatestToast());
    new SharedPreferenceAPI(context(), prefs()).login("9876543210", "Asha Rao", "asha@example.com");
    click(root, "Book voucher");
    assertEquals("Enter name and mobile", ShadowToast.getTextOfLatestToast());
    type(root, "Name", "Asha Rao");
    type(root, "Mobile", "9876543210");
    click(root, "Book voucher");
    assertEquals("Payment failed. No voucher was issued.", text(follow(follow(host))));
    server.approvePayments(true);
    click(root, "Book voucher");
    Activity result = follow(follow(host));
    assertTrue(text(result).startsWith("Voucher booked. Voucher number: VCH"));
    click(form(result), "Home");
    assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    click(root, "My open tickets");
    Activity tickets = follow(host);
    await(() -> tickets.findViewById(android.R.id.list) != null);
    ((ListView) tickets.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
    assertTrue(text(follow(tickets)).contains("(OPEN)\nMumbai - Pune\nAsha Rao"));
  }

  @Test public void phoneBookingUnknownUnpaidThenPaid() throws Exception {
    Activity a = launch(PhoneBookingActivity.class, new Intent());
    View root = form(a);
    type(root, "Booking id", "PB999");
    type(root, "Mobile", "9876543210");
    click(root, "Find booking");
    await(() -> ShadowDialog.getLatestDialog() != null);
    type(root, "Booking id", "PB501");
    click(root, "Find booking");
    assertTrue(text(follow(follow(a))).startsWith("Payment failed.\nAsha Rao, Mumbai - Pune"));
    server.approvePayments(true);
    click(root, "Find booking");
    assertTrue(text(follow(follow(a))).startsWith("Paid. PNR: PNR"));
  }

  @Test public void cargoPageLrStatusAndEnquiriesAndVerticals() throws Exception {
    HomeActivity home = launch(HomeActivity.class, new Intent());
    await(() -> home.findViewById(R.id.cargo_btn_track) != null);
    TextView status = home.findViewById(R.id.cargo_tv_status);
    for (String lr : new String[] {"LR9", "LR7001"}) {
      ((EditText) home.findViewById(R.id.cargo_et_lr_number)).setText(lr);
      home.findViewById(R.id.cargo_btn_track).performClick();
      await(() -> status.getText().toString().contains(lr.equals("LR9") ? "No consignment with LR number LR9" : "In transit"));
    }
    home.findViewById(R.id.cargo_btn_full_truck).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    enquiry(form(home), "FT", "From", "To", "Weight", "Mobile");
    for (Vertical v : Vertical.values()) {
      assertEquals(v, Vertical.getVerticalFromID(Vertical.getVerticalId(v)));
      androidx.fragment.app.Fragment f = Vertical.getVerticalFragment(v);
      home.getSupportFragmentManager().beginTransaction().replace(R.id.cargo_container, f).commitNow();
      assertNotNull(f.getView());
      if (v == Vertical.BUS_HIRE) {
        assertEquals("Bus Hire", Vertical.getVerticalName(v));
        enquiry(f.getView(), "BH", "From", "To", "Date", "Seats", "Mobile");
      }
    }
  }

  @Test public void trackBusListsTheDaysBuses() {
    Track t = launch(Track.class, new Intent());
    View root = form(t);
    await(() -> ((Spinner) ((ViewGroup) root).getChildAt(0)).getCount() > 0);
    click(root, "Track");
    await(() -> t.findViewById(android.R.id.list) != null);
    ListView list = t.findViewById(android.R.id.list);
    assertEquals(2, list.getCount());
    list.performItemClick(null, 1, 0);
    assertEquals("R2", t.opened.routeId());
  }

  /** Records the bus the first commit's empty hook gets. */
  public static class Track extends TrackBusActivity {
    BusTimingResult opened;

    @Override public void openBusTimingActivity(BusTimingResult result, City origin, City destination) {
      opened = result;
    }
  }

  private static void enquiry(View root, String idPrefix, String... fields) {
    TextView result = (TextView) ((ViewGroup) root).getChildAt(fields.length + 1);
    click(root, "Send enquiry");
    await(() -> result.getText().toString().equals("Please fill in every field"));
    for (String f : fields) {
      type(root, f, "12");
    }
    click(root, "Send enquiry");
    await(() -> result.getText().toString().startsWith("Enquiry id: " + idPrefix));
  }

  private static View form(Activity a) {
    return a.findViewById(R.id.vch_form);
  }

  private static String text(Activity a) {
    return ((TextView) ((ViewGroup) form(a)).getChildAt(0)).getText().toString();
  }

  private static void click(View root, String text) {
    viewWithText(root, text).performClick();
  }

  private static void type(View root, String hint, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, hint, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    ((EditText) found.get(0)).setText(text);
  }

  private static Activity follow(Activity a) throws Exception {
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    return next(a);
  }
}
