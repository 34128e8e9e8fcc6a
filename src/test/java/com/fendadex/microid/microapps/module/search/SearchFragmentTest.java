package com.fendadex.microid.microapps.module.search;

import static com.fendadex.microid.corecommon.util.DateUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.ServerTest;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.google.gson.JsonArray;

import java.util.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

public class SearchFragmentTest extends ServerTest {
  ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class);
  SearchFragment f;

  void open() {
    await(() -> !home.get().getSupportFragmentManager().getFragments().isEmpty());
    f = (SearchFragment) home.get().getSupportFragmentManager().getFragments().get(0);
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
    idle();
    String s = "";
    for (int i = 0; i < list().getCount(); i++) {
      s += list().getItemAtPosition(i) + ",";
    }
    return s;
  }

  void pick(int row, String city) {
    click(row);
    list().performItemClick(null, Arrays.asList(items().split(",")).indexOf(city), 0);
  }

  String searched(int button) {
    click(button);
    Intent i = shadowOf(home.get()).getNextStartedActivity();
    return i.getStringExtra("intent_journey_date") + ((City) i.getParcelableExtra("intent_from_city"))
        .name() + ((City) i.getParcelableExtra("intent_to_city")).name();
  }

  @Test public void searchPageJobs() {
    server.popularCityPairs.add(0, new String[] {"Bangalore", "Goa"});
    home.setup();
    open();
    await(() -> ReflectionHelpers.<List<?>>getField(f, "popularCityPairs").size() > 0 && text(R.id.tv_offer_header).equals("Monsoon offer"));
    assertEquals("Use code RAIN10 for 10% off", text(R.id.tv_offer_text));
    server.cityPairs.clear();
    server.on("api/offers", r -> new JsonArray());
    f.onReady();
    await(() -> !f.getView().findViewById(R.id.rl_offers).isShown());
    click(R.id.btn_search_routes);
    assertEquals("Please select From City", ShadowToast.getTextOfLatestToast());
    click(R.id.fab_reverse);
    click(R.id.rl_to_city);
    assertEquals("Choose from city!", ShadowToast.getTextOfLatestToast());
    pick(R.id.rl_from_city, "Mumbai");
    assertEquals("Bangalore,Mumbai,Pune,Goa,Nashik,", items());
    ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("na");
    await(() -> list().getAdapter().getCount() == 1);
    click(R.id.tv_search_tomorrow);
    assertEquals("Please select To City", ShadowToast.getTextOfLatestToast());
    pick(R.id.rl_to_city, "Nashik");
    assertEquals("Pune,Goa,Nashik,", items());
    click(R.id.fab_reverse);
    assertEquals("NashikMumbai", text(R.id.tv_search_from_city) + text(R.id.tv_search_to_city));
    pick(R.id.rl_from_city, "Bangalore");
    assertEquals("", text(R.id.tv_search_to_city));
    pick(R.id.rl_to_city, "Goa");
    assertEquals(formatDate(new Date()) + "BangaloreGoa", searched(R.id.btn_today));
    Date tomorrow = new Date(System.currentTimeMillis() + 86400000);
    assertEquals(formatDate(tomorrow) + "BangaloreGoa", searched(R.id.tv_search_tomorrow));
    click(R.id.ll_search_journey_date);
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    DatePicker p = d.getDatePicker();
    assertEquals(60, Math.round((p.getMaxDate() - p.getMinDate()) / 864e5));
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, 5);
    d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(formatDate(c.getTime()) + "BangaloreGoa", searched(R.id.btn_search_routes));
    home.recreate();
    open();
    assertEquals(getDate(c.getTime()) + getDayOfWeek(c.getTime()) + getMonthYear(c.getTime())
        + "BangaloreGoa", text(R.id.selected_date) + text(R.id.tv_selected_day)
        + text(R.id.tv_selected_moth_year) + text(R.id.tv_search_from_city) + text(R.id.tv_search_to_city));
  }

  @Test public void presenterRules() {
    server.on("api/cityPairs", r -> new JsonArray());
    home.setup();
    open();
    click(R.id.rl_from_city);
    assertEquals("City list is loading!", ShadowToast.getTextOfLatestToast());
    City a = City.create("A");
    City b = City.create("B");
    City c = City.create("C");
    ArrayList<CityPair> pairs = new ArrayList<>(Arrays.asList(CityPair.create(a, b),
        CityPair.create(a, c), CityPair.create(b, c)));
    f.presenter.getFromCityList(pairs, new ArrayList<>(Arrays.asList(CityPair.create(b, c))));
    assertEquals("B,A,", items());
    f.presenter.getToCityList(pairs, a, new ArrayList<>());
    assertEquals("B,C,", items());
    f.presenter.checkToCity(pairs, b, c);
    assertEquals(c, f.toCity);
    f.presenter.checkToCity(pairs, b, a);
    assertNull(f.toCity);
  }
}
