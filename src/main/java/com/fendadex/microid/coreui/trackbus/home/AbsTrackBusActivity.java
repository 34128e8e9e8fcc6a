package com.fendadex.microid.coreui.trackbus.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** Track bus: from/to/date -> api/trackBus list; tapping a row -> openBusTimingActivity. */
public abstract class AbsTrackBusActivity extends ViewStateActivity {
  @Inject protected ApiService api;

  @Override protected abstract void initDependencies();

  public abstract void openUpcomingTripsActivity(City selectedSource, City selectedDestination,
      String journeyDate, String busLiveUrl, boolean isUpcomingTrip, int upcomingDepartureTime,
      int upcomingArrivalTime);

  public abstract void openBusTimingActivity(BusTimingResult busTimingResult, City origin,
      City destination);

  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.vch_form);
  }

  @Override protected void initViews() {
    ViewGroup root = findViewById(R.id.vch_form);
    Spinner pairs = Form.pairs(root, api);
    EditText date = Form.edit(root, "Date", DateUtil.formatDate(new Date()));
    ListView list = new ListView(this);
    Form.button(root, "Track", v -> {
      CityPair p = Form.pair(pairs);
      if (p == null) {
        return;
      }
      showLoading();
      api.trackBus(p.fromCity().name(), p.toCity().name(), Form.val(date))
          .enqueue(new ApiCallback<List<BusTimingResult>>() {
            @Override public void onSuccess(List<BusTimingResult> buses) {
              showContent();
              List<String> rows = new ArrayList<>();
              for (BusTimingResult b : buses) {
                rows.add(b.operatorName() + "  " + b.departureTime() + " - " + b.arrivalTime());
              }
              Form.show(list, rows, i -> openBusTimingActivity(buses.get(i), p.fromCity(), p.toCity()));
            }

            @Override public void onError(String message) {
              showError(message);
            }
          });
    });
    Form.add(root, list);
  }
}
