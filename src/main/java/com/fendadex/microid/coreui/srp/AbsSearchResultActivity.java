/*
 * Lists bus routes for the origin, destination and date in the intent, queried with the name of
 * the source from getSource(). Each route gets a text row whose tap passes the route, the search
 * context and any return booking request to onRouteSelected. A map button that opens the route's
 * mapUrl follows each row, and a Home button sits above all rows.
 */
package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.corebase.Form;
import android.widget.LinearLayout;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;
import java.util.List;
import javax.inject.Inject;

/** Search results: routes for the extras; row tap -> onRouteSelected, map link -> openWebViewActivity, Home. */
public abstract class AbsSearchResultActivity extends ViewStateActivity {
  @Inject ApiService api;

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    setContentView(R.layout.bk_screen);
    City from = getIntent().getParcelableExtra("intent_from_city");
    City to = getIntent().getParcelableExtra("intent_to_city");
    String date = getIntent().getStringExtra("intent_journey_date");
    ReturnBookingRequest back = getIntent().getParcelableExtra("intent_return_booking_request");
    LinearLayout col = findViewById(R.id.bk_col);
    // Added before the request, so it stays at the top and can be used even if loading fails.
    Form.button(col, "Home", v -> gotoHomeActivity());
    api.routes(from.name(), to.name(), date, getSource().name()).enqueue(new ApiCallback<List<Route>>() {
      @Override public void onSuccess(List<Route> routes) {
        // An empty answer adds a single "No buses" line and no rows.
        if (routes.isEmpty()) {
          Form.text(col, "No buses");
        }
        for (Route r : routes) {
          // With sample values a row reads like "Op AC\n21:00-06:00 Rs 800, 12 seats left".
          Form.text(col, r.operatorName() + " " + r.busType() + "\n" + r.departureTime() + "-" + r.arrivalTime()
              + " Rs " + r.fare() + ", " + r.seatsAvailable() + " seats left")
              .setOnClickListener(v -> onRouteSelected(r, from, to, date, back));
          Form.button(col, getString(R.string.label_map), v -> openWebViewActivity(r.mapUrl()));
        }
      }

      @Override public void onError(String message) {
        Form.text(col, message);
      }
    });
  }

  protected abstract InventorySource getSource();

  public abstract void onRouteSelected(Route selectedTrip, City source, City destination,
      String journeyDate, ReturnBookingRequest returnBookingRequest);

  public abstract void openWebViewActivity(String url);

  protected abstract void gotoHomeActivity();
}
