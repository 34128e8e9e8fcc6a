package com.fendadex.microid.coreui.srp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.Views;
import com.fendadex.microid.microapps.R;

import java.util.List;

import javax.inject.Inject;

/** Search results: routes for the extras; row tap -> onRouteSelected, map link -> openWebViewActivity. */
public abstract class AbsSearchResultActivity extends ViewStateActivity {
  @Inject ApiService api;
  City from;
  City to;
  String date;
  ReturnBookingRequest returnRequest;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bk_screen);
    setTitle("Buses");
  }

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    from = getIntent().getParcelableExtra("intent_from_city");
    to = getIntent().getParcelableExtra("intent_to_city");
    date = getIntent().getStringExtra("intent_journey_date");
    returnRequest = getIntent().getParcelableExtra("intent_return_booking_request");
    onRetry();
  }

  @Override protected void onRetry() {
    showLoading();
    api.routes(from.name(), to.name(), date, getSource().name()).enqueue(new ApiCallback<List<Route>>() {
      @Override public void onSuccess(List<Route> routes) {
        showContent();
        LinearLayout col = findViewById(R.id.bk_col);
        Views.text(col, (returnRequest == null ? "" : "Return: ") + from.name() + " \u2192 " + to.name() + ", " + date);
        if (routes.isEmpty()) {
          Views.text(col, "No buses found for this date.");
        }
        for (Route route : routes) {
          LinearLayout row = new LinearLayout(AbsSearchResultActivity.this);
          col.addView(row);
          Views.text(row, route.operatorName() + " \u00b7 " + route.busType() + "\n" + route.departureTime() + " - "
              + route.arrivalTime() + "   " + Views.money(route.fare()) + "   " + route.seatsAvailable() + " seats left")
              .setOnClickListener(v -> onRouteSelected(route, from, to, date, returnRequest));
          TextView map = Views.text(row, getString(R.string.label_map));
          map.setPadding(32, 12, 0, 12);
          map.setOnClickListener(v -> openWebViewActivity(route.mapUrl()));
        }
      }

      @Override public void onError(String message) {
        showError(message);
      }
    });
  }

  protected abstract InventorySource getSource();

  public abstract void onRouteSelected(Route selectedTrip, City source, City destination,
      String journeyDate, ReturnBookingRequest returnBookingRequest);

  public abstract void openWebViewActivity(String url);

  protected abstract void gotoHomeActivity();

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    menu.add("Home");
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    gotoHomeActivity();
    return true;
  }
}
