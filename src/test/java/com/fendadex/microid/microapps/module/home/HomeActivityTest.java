package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.afollestad.materialdialogs.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.deleteaccount.DeleteAccountActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import stubserver.StubServer;

public class HomeActivityTest extends ServerTest {
  ActivityController<HomeActivity> c;
  HomeActivity home;

  /** Publishes a remote-config value and activates it, as a fetch would. */
  static void rc(String key, Object value) {
    FirebaseRemoteConfig.getInstance().setRemoteValue(key, value);
    FirebaseRemoteConfig.getInstance().fetchAndActivate();
  }

  @After public void resetConfig() {
    for (String k : "hide_account_deletion show_agent_recharge covid_safe_guidelines is_deprecated is_blocked".split(" ")) {
      rc(k, false);
    }
    rc("latest_version_code", 0);
  }

  static SharedPreferenceAPI user() {
    return new SharedPreferenceAPI(context(), prefs());
  }

  void open(Intent intent) {
    c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
    home = c.get();
    await(() -> shown(nav_privacy) && home.vgVerticals.isShown());
  }

  boolean shown(int id) {
    return home.navigationView.getMenu().findItem(id).isVisible();
  }

  /** Taps a drawer item or a view of Home. */
  void tap(int id) {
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

  @Test public void pagerDrawerAndRestart() {
    open(null);
    go(tv_cargo_search);
    assertEquals(1, home.viewPager.getCurrentItem());
    assertEquals(179, ((ColorDrawable) home.tvShowBus.getBackground()).getAlpha());
    assertEquals(home.getColor(R.color.colorAccent), ((ColorDrawable) home.tvshowCargo.getBackground()).getColor());
    c.recreate();
    home = c.get();
    await(() -> home.viewPager.getAdapter() != null);
    assertEquals(1, home.viewPager.getCurrentItem());
    go(tv_bus_search);
    assertEquals(0, home.viewPager.getCurrentItem());
    for (int id : new int[] {nav_login, nav_my_booking, nav_view_booking, nav_edit_booking,
        nav_cancel_booking, nav_gallery, nav_delete_your_account, nav_call_us, nav_tc,
        nav_add_information, nav_phone_booking}) {
      assertTrue(shown(id));
    }
    assertFalse(shown(nav_myaccount) || shown(nav_agent_login));
    Object pages = home.viewPager.getAdapter();
    go(nav_bus_search);
    assertNotSame(pages, home.viewPager.getAdapter());
    home.drawer.openDrawer(GravityCompat.START, false);
    home.onBackPressed();
    assertFalse(home.isFinishing());
    user().login("9876543210", "Asha Rao", "");
    rc("hide_account_deletion", true);
    rc("show_agent_recharge", true);
    server.on("api/gallery", r -> new JsonArray());
    server.on("api/menu", r -> {
      throw new StubServer.ApiError(500, "down");
    });
    open(null);
    assertTrue(home.isFinishing() && !user().isNeedStartHomeActivity());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
        shadowOf(home).getNextStartedActivity().getFlags());
    assertFalse(shown(nav_login) || shown(nav_gallery) || shown(nav_delete_your_account));
    assertTrue(shown(nav_myaccount) && shown(nav_my_bookings) && shown(nav_ref) && shown(nav_agent_login));
  }

  @Test public void covidBannerOpensCovidPage() {
    rc("covid_safe_guidelines", true);
    open(null);
    TextView banner = ((SearchFragment) home.getSupportFragmentManager().getFragments().get(0))
        .getView().findViewById(tv_covid19_safe);
    assertTrue(user().isCovid19() && banner.isShown());
    banner.performClick();
    ShadowActivity.IntentForResult r = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(52, r.requestCode);
    assertEquals(server.baseUrl() + "covidsafe?_src=app", url(launch(Covid19SafeActivity.class, r.intent)));
  }

  @Test public void notificationDialog() {
    open(new Intent().putExtra("intent_title", "Sale").putExtra("intent_message", "50% off")
        .putExtra("intent_sub_text", ""));
    MaterialDialog d = dialog();
    assertEquals("50% off", ((TextView) d.findViewById(tv_notification_message)).getText().toString());
    assertFalse(d.findViewById(tv_notification_sub_text).isShown() || d.findViewById(img_notification).isShown());
    d.getActionButton(DialogAction.NEGATIVE).performClick();
    assertFalse(d.isShowing());
    Intent image = new Intent().putExtra("intent_image", server.baseUrl() + "a.png");
    c.newIntent(image);
    assertSame(d, dialog());
    new PreferenceApi(prefs()).showNotificationDialog(true);
    c.newIntent(image);
    assertTrue(d != dialog() && dialog().isShowing());
  }

  @Test public void versionDialogsAndPermission() {
    rc("is_deprecated", true);
    rc("deprecated_url", "https://store.example/new");
    open(null);
    assertFalse(shadowOf(dialog()).isCancelable());
    assertEquals("https://store.example/new", positive("We are sorry!").getDataString());
    resetConfig();
    rc("latest_version_code", 999999);
    open(null);
    assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
        positive("New Version Available").getDataString());
    resetConfig();
    rc("is_blocked", true);
    open(null);
    MaterialDialog d = dialog();
    assertFalse(shadowOf(d).isCancelable());
    d.dismiss();
    c.pause().resume();
    assertTrue(d != dialog() && dialog().isShowing());
    for (int grant : new int[] {0, -1}) {
      open(null);
      ShadowActivity.PermissionsRequest p = shadowOf(home).getLastRequestedPermission();
      assertEquals("android.permission.POST_NOTIFICATIONS", p.requestedPermissions[0]);
      home.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[] {grant});
      assertEquals(grant == 0 ? "Notification permission granted!!"
          : "Notification permission not granted!!", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test public void destinations() throws Exception {
    open(null);
    String store = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
    Object[][] pages = {{nav_about_us, "About Us", "runs daily"}, {nav_tc, "Terms & Condition",
        "booked trip"}, {nav_privacy, "Privacy Policy", "keeps your"}, {nav_contact_us,
        "Contact Us", "Agent 31462"}, {nav_add_information, null, "photo id"}};
    for (Object[] p : pages) {
      tap((int) p[0]);
      AppCompatActivity a = next(home);
      await(() -> ((TextView) a.findViewById(home_page_text)).getText().toString().contains((String) p[2]));
      assertEquals(p[1], p[1] == null ? null : a.getSupportActionBar().getTitle());
    }
    tap(nav_gallery);
    GalleryActivity g = next(home);
    await(() -> g.images.getChildCount() == 3);
    assertTrue(go(nav_share_app).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    assertTrue(go(ll_share_app).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    assertEquals(store, go(nav_rate_us).getDataString());
    assertEquals("tel:5550100000", go(nav_call_us).getDataString());
    assertEquals("https://www.busoperator.example/ba", go(nav_agent_login).getDataString());
    Object[][] screens = {{ll_my_bookings, HomeContent.MyBookings}, {ll_contact_us, HomeContent.ContactUs},
        {nav_view_booking, HomeContent.ViewBooking}, {nav_cancel_booking, HomeContent.CancelBooking},
        {nav_my_booking, HomeContent.MyBookings}, {nav_myaccount, HomeContent.MyAccount},
        {nav_voucher_bookings, HomeContent.VoucherBookings}, {nav_feedback, HomeContent.Feedback},
        {nav_login, "LoginActivity"}, {nav_edit_booking, "EditActivity"}, {nav_phone_booking,
        "PhoneBookingActivity"}, {nav_my_bookings, "BookedTicketsActivity"}, {nav_ref,
        "ReferEarnActivity"}, {nav_delete_your_account, "DeleteAccountActivity"}};
    for (Object[] s : screens) {
      Intent i = go((int) s[0]);
      assertEquals(s[1], s[1] instanceof String ? i.getComponent().getShortClassName().replaceAll(".*\\.", "")
          : i.getSerializableExtra("intent_home_content"));
    }
  }

  @Test public void deleteAccount() {
    Activity d = launch(DeleteAccountActivity.class, null);
    assertTrue(d.isFinishing());
    assertEquals("Please login to delete your account", ShadowToast.getTextOfLatestToast());
    user().login("9876543210", "Asha Rao", "");
    d = launch(DeleteAccountActivity.class, null);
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
    shadowOf(w).clickMenuItem(2);
    assertEquals(server.baseUrl() + "feedback", url(next(w)));
    shadowOf(w).clickMenuItem(3);
    assertTrue(shadowOf(w).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    user().login("9876543210", "Asha Rao", "");
    shadowOf(w).clickMenuItem(3);
    assertEquals(HomeContent.MyAccount, shadowOf(w).getNextStartedActivity().getSerializableExtra("intent_home_content"));
  }
}
