/*
 * Builds a seat chart for one route. It reloads the routes between the intent's cities on the
 * journey date, keeps the route whose id matches the one passed in, and adds a checkbox per seat
 * plus a Book button. Book collects the ticked seats and forwards them to onBookNowClicked,
 * together with the search context and the return and hold-fail booking extras.
 */
package com.fendadex.microid.coreui.seatchart;

import com.fendadex.microid.corebase.Form;
import android.content.Intent;
import android.widget.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;
import java.util.*;
import javax.inject.Inject;

/** Seat chart: the route's seats on the date (taken ones disabled); Book -> onBookNowClicked. */
public abstract class AbsSeatChartActivity extends ViewStateActivity {
  @Inject ApiService api;

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    setContentView(R.layout.bk_screen);
    Intent in = getIntent();
    Route old = in.getParcelableExtra("intent_route");
    City from = in.getParcelableExtra("intent_from_city");
    City to = in.getParcelableExtra("intent_to_city");
    String date = in.getStringExtra("intent_journey_date");
    LinearLayout col = findViewById(R.id.bk_col);
    api.routes(from.name(), to.name(), date, "CRS").enqueue(new ApiCallback<List<Route>>() {
      @Override public void onSuccess(List<Route> routes) {
        for (Route route : routes) {
          // Only the id of the passed route is used; seat data comes fresh from this answer. If no
          // route matches, nothing is drawn.
          if (route.id().equals(old.id())) {
            show(route);
          }
        }
      }

      void show(Route route) {
        List<CheckBox> boxes = new ArrayList<>();
        for (Seat seat : route.seats()) {
          // A ladies-only seat 12 with fare 500 reads "Seat 12 ladies Rs 500".
          CheckBox box = Form.add(col, new CheckBox(AbsSeatChartActivity.this), "Seat " + seat.seatNumber()
              + (seat.ladiesOnly() ? " ladies Rs " : " Rs ") + seat.fare());
          box.setEnabled(seat.available());
          boxes.add(box);
        }
        Form.button(col, "Book", v -> {
          List<Seat> chosen = new ArrayList<>();
          // Box i was added for seat i of the same seat list, so the index maps back to the seat.
          // Boxes of unavailable seats are skipped even if ticked.
          for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked() && boxes.get(i).isEnabled()) {
              chosen.add(route.seats().get(i));
            }
          }
          if (chosen.isEmpty()) {
            showToast("Please select a seat");
          } else {
            onBookNowClicked(route, chosen, from, to, date, in.getParcelableExtra("intent_return_booking"),
                in.getParcelableExtra("intent_holdfail_booking_request"));
          }
        });
      }

      @Override public void onError(String message) {
        Form.text(col, message);
      }
    });
  }

  protected abstract void onBookNowClicked(Route selectedRoute, List<Seat> selectedSeats, City from,
      City to, String journeyDate, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest);

  public abstract int agentId();
}
