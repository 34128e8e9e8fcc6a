package com.fendadex.microid.coreui.trackbus.home;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Track bus: from/to/date -> api/trackBus list; tapping a row -> openBusTimingActivity. */
public abstract class AbsTrackBusActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void openUpcomingTripsActivity(City selectedSource, City selectedDestination,
      String journeyDate, String busLiveUrl, boolean isUpcomingTrip, int upcomingDepartureTime,
      int upcomingArrivalTime);

  public abstract void openBusTimingActivity(BusTimingResult busTimingResult, City origin,
      City destination);
}
