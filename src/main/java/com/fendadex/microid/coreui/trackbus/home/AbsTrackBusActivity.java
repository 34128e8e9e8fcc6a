/*
 * Builds a track-bus form with a city pair picker, a date field prefilled with today and a Track
 * button. Each tap queries trackBus for the chosen pair and date and lists the buses found.
 * Tapping a row opens its timing screen with the same pair.
 */
package com.fendadex.microid.coreui.trackbus.home;

import android.view.View;
import android.widget.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.corecommon.util.DateUtil;
import java.util.*;

/** Track bus: from/to/date -> api/trackBus list; tapping a row -> openBusTimingActivity. */
public abstract class AbsTrackBusActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void openUpcomingTripsActivity(City selectedSource, City selectedDestination,
      String journeyDate, String busLiveUrl, boolean isUpcomingTrip, int upcomingDepartureTime,
      int upcomingArrivalTime);

  public abstract void openBusTimingActivity(BusTimingResult busTimingResult, City origin,
      City destination);

  @Override protected void initViews() {
    View root = Form.root(this);
    Spinner pairs = Form.pairs(root);
    // Today is formatted by DateUtil.formatDate, and the query sends whatever the field holds at
    // tap time.
    EditText date = Form.edit(root, "Date", DateUtil.formatDate(new Date()));
    Form.button(root, "Track", v -> {
      CityPair p = Form.pair(pairs);
      Form.call(Form.api(this).trackBus(p.fromCity().name(), p.toCity().name(), Form.val(date)), buses -> {
        List<String> rows = new ArrayList<>();
        buses.forEach(b -> rows.add(b.operatorName() + "  " + b.departureTime() + " - " + b.arrivalTime()));
        // Row i was built from bus i, so the tapped index picks the matching BusTimingResult.
        Form.list(root, rows, i -> openBusTimingActivity(buses.get(i), p.fromCity(), p.toCity()));
      }, this::showError);
    });
  }
}
