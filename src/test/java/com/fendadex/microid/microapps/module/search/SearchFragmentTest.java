package com.fendadex.microid.microapps.module.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

public class SearchFragmentTest extends ServerTest {
  ActivityController<HomeActivity> home;
  SearchFragment f;

  void open() {
    home = Robolectric.buildActivity(HomeActivity.class).setup();
    attach();
  }

  void attach() {
    await(() -> !home.get().getSupportFragmentManager().getFragments().isEmpty());
    f = (SearchFragment) home.get().getSupportFragmentManager().getFragments().get(0);
  }

  void loaded() {
    await(() -> ((List<?>) ReflectionHelpers.getField(f, "popularCityPairs")).size() > 0);
  }

  void click(int id) {
    f.getView().findViewById(id).performClick();
    idle();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  String text(int id) {
    return ((TextView) f.getView().findViewById(id)).getText().toString();
  }

  ListView list() {
    return ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
  }

  String items() {
    String s = "";
    for (int i = 0; i < list().getCount(); i++) {
      s += list().getItemAtPosition(i) + ",";
    }
    return s;
  }

  void pick(int row, String city) {
    click(row);
    list().performItemClick(null, Arrays.asList(items().split(",")).indexOf(city), 0);
    idle();
  }

  Intent searched(int button) {
    click(button);
    return shadowOf(home.get()).getNextStartedActivity();
  }

  @Test public void citiesLoadOncePopularFirstWithFilter() {
    server.popularCityPairs.add(0, new String[] {"Bangalore", "Goa"});
    open();
    loaded();
    server.cityPairs.clear();
    f.onReady();
    click(R.id.rl_from_city);
    assertEquals("Bangalore,Mumbai,Pune,Goa,Nashik,", items());
    ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("na");
    await(() -> list().getCount() == 1);
    assertEquals("Nashik", list().getItemAtPosition(0));
  }

  @Test public void pickSwapDateAndSearch() {
    open();
    loaded();
    click(R.id.btn_search_routes);
    assertEquals("Please select From City", ShadowToast.getTextOfLatestToast());
    click(R.id.fab_reverse);
    click(R.id.rl_to_city);
    assertEquals("Choose from city!", ShadowToast.getTextOfLatestToast());
    pick(R.id.rl_from_city, "Mumbai");
    click(R.id.tv_search_tomorrow);
    assertEquals("Please select To City", ShadowToast.getTextOfLatestToast());
    pick(R.id.rl_to_city, "Nashik");
    assertEquals("Pune,Goa,Nashik,", items());
    click(R.id.fab_reverse);
    assertEquals("Nashik", text(R.id.tv_search_from_city));
    assertEquals("Mumbai", text(R.id.tv_search_to_city));
    pick(R.id.rl_from_city, "Bangalore");
    assertEquals("", text(R.id.tv_search_to_city));
    pick(R.id.rl_to_city, "Goa");
    Intent i = searched(R.id.btn_today);
    assertEquals("Bangalore", ((City) i.getParcelableExtra("intent_from_city")).name());
    assertEquals("Goa", ((City) i.getParcelableExtra("intent_to_city")).name());
    assertEquals(DateUtil.formatDate(new Date()), i.getStringExtra("intent_journey_date"));
    Date tomorrow = new Date(System.currentTimeMillis() + 86400000);
    assertEquals(DateUtil.formatDate(tomorrow), searched(R.id.tv_search_tomorrow).getStringExtra("intent_journey_date"));
    click(R.id.ll_search_journey_date);
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    DatePicker p = d.getDatePicker();
    assertEquals(60, Math.round((p.getMaxDate() - p.getMinDate()) / 864e5));
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, 5);
    d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(DateUtil.getDayOfWeek(c.getTime()), text(R.id.tv_selected_day));
    assertEquals(DateUtil.getMonthYear(c.getTime()), text(R.id.tv_selected_moth_year));
    assertEquals(DateUtil.formatDate(c.getTime()), searched(R.id.btn_search_routes).getStringExtra("intent_journey_date"));
    home.recreate();
    attach();
    assertEquals("Bangalore", text(R.id.tv_search_from_city));
    assertEquals("Goa", text(R.id.tv_search_to_city));
    assertEquals(DateUtil.getDate(c.getTime()), text(R.id.selected_date));
  }

  @Test public void offerBannerShowsFirstOfferElseHides() {
    open();
    await(() -> f.getView().findViewById(R.id.rl_offers).isShown());
    assertEquals("Monsoon offer", text(R.id.tv_offer_header));
    assertEquals("Use code RAIN10 for 10% off", text(R.id.tv_offer_text));
    server.on("api/offers", r -> new JsonArray());
    f.onReady();
    await(() -> !f.getView().findViewById(R.id.rl_offers).isShown());
  }

  @Test public void presenterCityListsAndToCityCheck() {
    server.on("api/cityPairs", r -> {
      throw new StubServer.ApiError(500, "down");
    });
    open();
    click(R.id.rl_from_city);
    assertEquals("City list is loading!", ShadowToast.getTextOfLatestToast());
    City a = City.create("A");
    City b = City.create("B");
    City c = City.create("C");
    ArrayList<CityPair> pairs = new ArrayList<>(Arrays.asList(CityPair.create(a, b),
        CityPair.create(a, c), CityPair.create(b, c)));
    f.presenter.getFromCityList(pairs, new ArrayList<>(Arrays.asList(CityPair.create(b, c))));
    idle();
    assertEquals("B,A,", items());
    f.presenter.getToCityList(pairs, a, new ArrayList<>());
    idle();
    assertEquals("B,C,", items());
    f.presenter.checkToCity(pairs, b, c);
    assertEquals(c, f.toCity);
    f.presenter.checkToCity(pairs, b, a);
    assertNull(f.toCity);
  }
}
