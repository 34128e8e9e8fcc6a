/*
 * Bus-tracking home screen whose start opens it with a bare intent carrying no extras, and whose
 * dependencies are injected from the app component in initDependencies.
 */
package com.fendadex.microid.microapps.module.trackbus;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.fendadex.microid.coreui.trackbus.home.AbsTrackBusActivity;
import com.fendadex.microid.microapps.App;

public class TrackBusActivity extends AbsTrackBusActivity {

  @Override
  protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, TrackBusActivity.class));
  }

  @Override
  public void openUpcomingTripsActivity(
          City selectedSource,
          City selectedDestination,
          String journeyDate,
          String busLiveUrl, boolean isUpcomingTrip,int upcomingDepartureTime,int upcomingArrivalTime) {
  }

  @Override
  public void openBusTimingActivity(BusTimingResult busTimingResult, City origin, City destination) {

  }
}
