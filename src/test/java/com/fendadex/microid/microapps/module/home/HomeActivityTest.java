/*
 * Tests HomeActivity and the screens it opens against StubServer, with Firebase Remote Config
 * values set per test through rc() and cleared after each test. open() builds the activity and
 * waits until the drawer shows Privacy and the verticals row is visible. tap() sends menu ids to
 * onNavigationItemSelected and clicks other ids as views; go(), toast() and search() read what a
 * tap started or showed. Dialog helpers read the latest MaterialDialog or list dialog, and tests
 * compare concatenated texts or comma-joined lists with expected strings.
 */
package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.corecommon.util.DateUtil.*;
import static com.fendadex.microid.microapps.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.afollestad.materialdialogs.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.deleteaccount.DeleteAccountActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import java.util.*;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

public class HomeActivityTest extends ServerTest {
  /**
   * Store link expected from rate-us, at the end of the shared text and from the new-version
   * dialog.
   */
  static final String STORE = "https://play.google.com/store/apps/details?id=com.fendadex.microid.microapps";
  ActivityController<HomeActivity> c;
  HomeActivity home;

  static void rc(String key, Object value) {
    // A value only takes effect once fetchAndActivate publishes it.
    FirebaseRemoteConfig.getInstance().setRemoteValue(key, value);
    FirebaseRemoteConfig.getInstance().fetchAndActivate();
  }

  @After public void resetConfig() {
    // Empties the private "published" map by reflection and republishes, so flags do not leak into
    // later tests; versionDialogs also calls this between its cases.
    ReflectionHelpers.<Map<?, ?>>getField(FirebaseRemoteConfig.getInstance(), "published").clear();
    FirebaseRemoteConfig.getInstance().fetchAndActivate();
  }

  static SharedPreferenceAPI user() {
    return new SharedPreferenceAPI(context(), prefs());
  }

  void open(Intent intent) {
    c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
    home = c.get();
    await(() -> !hidden().contains("Privacy") && home.vgVerticals.isShown());
  }

  /**
   * Titles of invisible menu items in menu order, each followed by a comma, e.g. "Login,My
   * Booking,".
   */
  String hidden() {
    String s = "";
    Menu m = home.navigationView.getMenu();
    for (int i = 0; i < m.size(); i++) {
      s += m.getItem(i).isVisible() ? "" : m.getItem(i).getTitle() + ",";
    }
    return s;
  }

  void tap(int id) {
    // Ids that are not menu items come back null from findItem and are clicked as views instead.
    MenuItem item = home.navigationView.getMenu().findItem(id);
    if (item != null) {
      home.onNavigationItemSelected(item);
    } else {
      home.findViewById(id).performClick();
    }
    await(() -> true);
  }

  Intent go(int id) {
    tap(id);
    return shadowOf(home).getNextStartedActivity();
  }

  String toast(int id) {
    tap(id);
    return ShadowToast.getTextOfLatestToast();
  }

  String text(int... ids) {
    String s = "";
    for (int id : ids) {
      s += ((TextView) home.findViewById(id)).getText();
    }
    return s;
  }

  static MaterialDialog dialog() {
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  static String url(Activity a) {
    return shadowOf((WebView) a.findViewById(home_web)).getLastLoadedUrl();
  }

  Intent positive(String title) {
    assertEquals(title, dialog().getTitleView().getText().toString());
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    return shadowOf(home).getNextStartedActivity();
  }

  static ListView list() {
    return ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
  }

  /**
   * Idles first so an adapter filled asynchronously is counted, then joins the latest list
   * dialog's items with trailing commas.
   */
  static String items() {
    await(() -> true);
    String s = "";
    for (int i = 0; i < list().getAdapter().getCount(); i++) {
      s += list().getItemAtPosition(i) + ",";
    }
    return s;
  }

  void pick(int row, String city) {
    tap(row);
    // The city's position comes from splitting items() on commas.
    list().performItemClick(null, Arrays.asList(items().split(",")).indexOf(city), 0);
  }

  String search(int button) {
    // Concatenates the journey date and both cities' toString forms, e.g. the date followed by
    // "City{name=Bangalore}City{name=Goa}".
    Intent i = go(button);
    return i.getStringExtra("intent_journey_date") + i.getParcelableExtra("intent_from_city")
        + i.getParcelableExtra("intent_to_city");
  }

  @Test public void pagerDrawerAndRestart() {
    open(null);
    tap(tv_cargo_search);
    // The cargo tap shows up in the bus tab's background alpha.
    assertEquals(179, home.tvShowBus.getBackground().getAlpha());
    // After recreate the pager keeps the cargo page, index 1.
    c.recreate();
    home = c.get();
    await(() -> home.viewPager.getAdapter() != null);
    assertEquals(1, home.viewPager.getCurrentItem());
    tap(tv_bus_search);
    assertEquals(0, home.viewPager.getCurrentItem());
    assertEquals("My account,My bookings,Refer & earn,Agent login,", hidden());
    // Back with the drawer open must not finish the activity.
    home.drawer.openDrawer(Gravity.START, false);
    home.onBackPressed();
    assertFalse(home.isFinishing());
    user().login("9876543210", "Asha Rao", "");
    rc("hide_account_deletion", true);
    rc("show_agent_recharge", true);
    server.on("api/gallery", r -> new JsonArray());
    server.on("api/menu", r -> null);
    // When it is reopened while logged in, with both flags set, an empty gallery and a null menu
    // reply, this HomeActivity finishes and isNeedStartHomeActivity is false. The set of hidden
    // items also changes.
    open(null);
    assertTrue(home.isFinishing() && !user().isNeedStartHomeActivity());
    assertEquals("Login,My Booking,View Booking,Edit Booking,Cancel Booking,Gallery,Delete account,", hidden());
  }

  @Test public void covidBannerAndCityListLoading() throws Exception {
    rc("covid_safe_guidelines", true);
    server.on("api/cityPairs", r -> new JsonArray());
    open(null);
    // An empty city-pairs reply leaves the from-city row answering with a loading toast.
    assertEquals("City list is loading!", toast(rl_from_city));
    assertTrue(user().isCovid19() && home.findViewById(tv_covid19_safe).isShown());
    tap(tv_covid19_safe);
    // The banner opens its page for a result with request code 52, and the web page URL carries
    // _src=app.
    assertEquals(52, shadowOf(home).peekNextStartedActivityForResult().requestCode);
    assertEquals(server.baseUrl() + "covidsafe?_src=app", url(next(home)));
  }

  @Test public void notificationDialog() {
    open(new Intent().putExtra("intent_title", "Sale").putExtra("intent_message", "50% off")
        .putExtra("intent_sub_text", ""));
    MaterialDialog d = dialog();
    assertEquals("50% off", ((TextView) d.findViewById(tv_notification_message)).getText().toString());
    // An empty sub text and no image extra keep both views hidden.
    assertFalse(d.findViewById(tv_notification_sub_text).isShown() || d.findViewById(img_notification).isShown());
    d.getActionButton(DialogAction.NEGATIVE).performClick();
    // After the negative button, a new intent with an image must not show another dialog.
    c.newIntent(new Intent().putExtra("intent_image", "a.png"));
    assertSame(d, dialog());
  }

  @Test public void versionDialogs() {
    rc("is_deprecated", true);
    rc("deprecated_url", "https://store.example/new");
    open(null);
    // The deprecation dialog cannot be cancelled, and its positive button opens deprecated_url.
    assertFalse(shadowOf(dialog()).isCancelable());
    assertEquals("https://store.example/new", positive("We are sorry!").getDataString());
    resetConfig();
    // A very high latest_version_code brings up the new-version dialog.
    rc("latest_version_code", 999999);
    open(null);
    assertEquals(STORE, positive("New Version Available").getDataString());
    resetConfig();
    rc("is_blocked", true);
    open(null);
    MaterialDialog d = dialog();
    assertFalse(shadowOf(d).isCancelable());
    d.dismiss();
    // A dismissed blocking dialog comes back as a new dialog after pause and resume.
    c.pause().resume();
    assertTrue(d != dialog() && dialog().isShowing());
  }

  @Test public void destinations() throws Exception {
    open(null);
    // Rows of menu id, expected action bar title (null skips the check) and a text the page must
    // contain once loaded.
    Object[][] pages = {{nav_about_us, "About Us", "runs daily"}, {nav_tc, "Terms & Condition",
        "booked trip"}, {nav_privacy, "Privacy Policy", "keeps your"}, {nav_contact_us,
        "Contact Us", "Agent 31462"}, {nav_add_information, null, "photo id"}};
    for (Object[] p : pages) {
      tap((int) p[0]);
      Activity a = next(home);
      await(() -> ((TextView) a.findViewById(home_page_text)).getText().toString().contains((String) p[2]));
      if (p[1] != null) {
        assertEquals(p[1], ((FragmentHostingActivity) a).getSupportActionBar().getTitle());
      }
    }
    tap(nav_gallery);
    GalleryActivity g = next(home);
    // The gallery fills from the server's reply, which must give three images.
    await(() -> g.images.getChildCount() == 3);
    assertTrue(go(ll_share_app).getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    assertEquals(STORE, go(nav_rate_us).getDataString());
    String s = "";
    // ll_my_bookings, ll_contact_us and nav_view_booking pass a HomeContent extra; nav_my_bookings
    // passes none, which appends "null".
    for (int id : new int[] {ll_my_bookings, ll_contact_us, nav_view_booking, nav_my_bookings}) {
      s += go(id).getSerializableExtra("intent_home_content");
    }
    assertEquals("MyBookingsContactUsViewBookingnull", s);
  }

  @Test public void deleteAccount() {
    user().login("9876543210", "Asha Rao", "");
    Activity d = launch(DeleteAccountActivity.class, null);
    // Confirming the dialog must log the user out, delete the server's user record and start
    // HomeActivity.
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    await(() -> !user().isLoggedIn());
    assertFalse(server.users.containsKey("9876543210"));
    assertEquals(HomeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void webView() throws Exception {
    Activity a = Robolectric.setupActivity(Activity.class);
    WebViewActivity.start(a, "Help", "help", false, false);
    WebViewActivity w = next(a);
    assertEquals(server.baseUrl() + "help", url(w));
    // Menu item 1 starts nothing at once; the my-bookings screen starts only after the looper
    // runs.
    shadowOf(w).clickMenuItem(1);
    assertNull(shadowOf(w).peekNextStartedActivity());
    await(() -> shadowOf(w).peekNextStartedActivity() != null);
    assertEquals(HomeContent.MyBookings, shadowOf(w).getNextStartedActivity().getSerializableExtra("intent_home_content"));
    shadowOf(w).clickMenuItem(2);
    assertEquals(server.baseUrl() + "feedback", url(next(w)));
    shadowOf(w).clickMenuItem(3);
    assertTrue(shadowOf(w).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
  }

  @Test public void busSearchPage() {
    // Putting a pair first makes the popular list longer than one, which the wait below checks.
    server.popularCityPairs.add(0, new String[] {"Bangalore", "Goa"});
    open(null);
    await(() -> ReflectionHelpers.<List<?>>getField(home.getSupportFragmentManager().getFragments().get(0),
        "popularCityPairs").size() > 1
        && text(tv_offer_header, tv_offer_text).equals("Monsoon offerUse code RAIN10 for 10% off"));
    assertEquals("Please select From City", toast(btn_search_routes));
    tap(fab_reverse);
    assertEquals("Choose from city!", toast(rl_to_city));
    pick(rl_from_city, "Mumbai");
    // items() reads the latest list dialog, the from-city list just picked from.
    assertEquals("Bangalore,Mumbai,Pune,Goa,Nashik,", items());
    assertEquals("Please select To City", toast(tv_search_tomorrow));
    pick(rl_to_city, "Nashik");
    // The to-city list for Mumbai holds only these three cities.
    assertEquals("Pune,Goa,Nashik,", items());
    tap(fab_reverse);
    assertEquals("NashikMumbai", text(tv_search_from_city, tv_search_to_city));
    pick(rl_from_city, "Bangalore");
    // Picking Bangalore as the from city empties the to city.
    assertEquals("Bangalore", text(tv_search_from_city, tv_search_to_city));
    pick(rl_to_city, "Goa");
    String cities = "City{name=Bangalore}City{name=Goa}";
    assertEquals(formatDate(new Date()) + cities, search(btn_today));
    // Tomorrow is now plus 86,400,000 ms, one day.
    assertEquals(formatDate(new Date(System.currentTimeMillis() + 86400000)) + cities, search(tv_search_tomorrow));
    tap(ll_search_journey_date);
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    DatePicker p = d.getDatePicker();
    // 864e5 ms is one day, so the picker spans 60 days.
    assertEquals(60, Math.round((p.getMaxDate() - p.getMinDate()) / 864e5));
    Date day = new Date(System.currentTimeMillis() + 5 * 86400000L);
    // Date.getYear counts from 1900 and getMonth from 0, which is also how
    // DatePickerDialog.updateDate takes months.
    d.updateDate(day.getYear() + 1900, day.getMonth(), day.getDate());
    d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    await(() -> true);
    assertEquals(formatDate(day) + cities, search(btn_search_routes));
    // The chosen date and cities survive recreate.
    c.recreate();
    home = c.get();
    await(() -> home.findViewById(selected_date) != null);
    assertEquals(getDate(day) + getDayOfWeek(day) + getMonthYear(day) + "BangaloreGoa", text(selected_date,
        tv_selected_day, tv_selected_moth_year, tv_search_from_city, tv_search_to_city));
  }

  @Test public void notificationPermission() {
    // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED; each pass opens a fresh activity and
    // checks the matching toast.
    for (int g : new int[] {0, -1}) {
      open(null);
      ShadowActivity.PermissionsRequest r = shadowOf(home).getLastRequestedPermission();
      assertEquals("[android.permission.POST_NOTIFICATIONS]", Arrays.toString(r.requestedPermissions));
      home.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[] {g});
      assertEquals("Notification permission " + (g < 0 ? "not " : "") + "granted!!", ShadowToast.getTextOfLatestToast());
    }
  }
}
