package com.fendadex.microid.coreui.seatchart;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateActivity;

import java.util.List;

/** Seat chart: the route's seats (booked ones disabled); Book -> onBookNowClicked. */
public abstract class AbsSeatChartActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract void onBookNowClicked(Route selectedRoute, List<Seat> selectedSeats, City from,
      City to, String journeyDate, ReturnBookingRequest isReturn, BookingRequest bookingRequest);

  public abstract int agentId();
}
