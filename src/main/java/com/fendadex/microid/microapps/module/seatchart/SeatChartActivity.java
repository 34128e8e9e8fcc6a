/*
 * Seat-chart screen for the STA agent. start packs the route, both cities, the date, the
 * return-trip request and any earlier booking request into the launching intent. The base class
 * drives seat selection, and when the user books, onBookNowClicked forwards the chosen route and
 * seats to BookingInfoActivity. Dependencies come from the app component in initDependencies.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.seatchart.AbsSeatChartActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;

import java.util.List;

public class SeatChartActivity extends AbsSeatChartActivity {

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  /**
   * bookingRequest travels under the intent_holdfail_booking_request key and may be null, as it is
   * when SearchResultActivity opens this screen.
   */
  public static void start(Context context, BookingRequest bookingRequest, Route route, City source, City destination,
      String journeyDate, ReturnBookingRequest returnBookingRequest, boolean holdFailed) {
    Intent intent = new Intent(context, SeatChartActivity.class);

    intent.putExtra("intent_route", route);
    intent.putExtra("intent_from_city", source);
    intent.putExtra("intent_to_city", destination);
    intent.putExtra("intent_journey_date", journeyDate);
    intent.putExtra("intent_return_booking", returnBookingRequest);
    intent.putExtra("intent_holdfail_booking_request", bookingRequest);
    context.startActivity(intent);
  }

  @Override protected void onBookNowClicked(Route selectedRoute, List<Seat> selectedSeats, City from, City to,
      String journeyDate, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest) {
    // The request code 201 is passed unchanged, along with the same data the seat chart received
    // plus the picked seats.
    BookingInfoActivity.start(this, 201,
        selectedRoute,
        selectedSeats,
        from,
        to,
        journeyDate,
        returnBookingRequest,
        bookingRequest);
  }

  @Override public int agentId() {
    return CompanyAgentId.STA;
  }
}
