package com.fendadex.microid.coreui.seatchart;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.Views;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Seat chart: the route's seats on the date (held or booked ones disabled); Book -> onBookNowClicked. */
public abstract class AbsSeatChartActivity extends ViewStateActivity {
  @Inject ApiService api;
  Route route;
  City from;
  City to;
  String date;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bk_screen);
    setTitle("Select seats");
  }

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    route = getIntent().getParcelableExtra("intent_route");
    from = getIntent().getParcelableExtra("intent_from_city");
    to = getIntent().getParcelableExtra("intent_to_city");
    date = getIntent().getStringExtra("intent_journey_date");
    onRetry();
  }

  /** Reloads the route for today's availability (a failed hold comes back here). */
  @Override protected void onRetry() {
    showLoading();
    api.routes(from.name(), to.name(), date, InventorySource.CRS.name()).enqueue(new ApiCallback<List<Route>>() {
      @Override public void onSuccess(List<Route> routes) {
        showContent();
        for (Route r : routes) {
          route = r.id().equals(route.id()) ? r : route;
        }
        showSeats();
      }

      @Override public void onError(String message) {
        showError(message);
      }
    });
  }

  void showSeats() {
    LinearLayout col = findViewById(R.id.bk_col);
    Views.text(col, route.operatorName() + ", " + route.departureTime() + ", " + date);
    List<CheckBox> boxes = new ArrayList<>();
    for (Seat seat : route.seats()) {
      CheckBox box = new CheckBox(this);
      box.setText("Seat " + seat.seatNumber() + (seat.ladiesOnly() ? " (ladies)" : "")
          + (seat.available() ? "  " + Views.money(seat.fare()) : "  booked"));
      box.setEnabled(seat.available());
      col.addView(box);
      boxes.add(box);
    }
    Views.button(col, "Book", v -> {
      List<Seat> chosen = new ArrayList<>();
      for (int i = 0; i < boxes.size(); i++) {
        if (boxes.get(i).isChecked() && route.seats().get(i).available()) {
          chosen.add(route.seats().get(i));
        }
      }
      Intent in = getIntent();
      if (chosen.isEmpty()) {
        showToast("Please select at least one seat");
      } else {
        onBookNowClicked(route, chosen, from, to, date, in.getParcelableExtra("intent_return_booking"),
            in.getParcelableExtra("intent_holdfail_booking_request"));
      }
    });
  }

  protected abstract void onBookNowClicked(Route selectedRoute, List<Seat> selectedSeats, City from,
      City to, String journeyDate, ReturnBookingRequest isReturn, BookingRequest bookingRequest);

  public abstract int agentId();
}
