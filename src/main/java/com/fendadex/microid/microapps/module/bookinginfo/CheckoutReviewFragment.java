/*
 * Builds the order review fragment that BookingInfoActivity shows. The route, seats, concession
 * passes, both booking requests and an insurance flag go into its argument bundle. Injection runs
 * after the base class's own setup, and the site address comes from the shared URL parser.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment{
  public static CheckoutReviewFragment get(
      Route route,
      List<Seat> selectedSeats,
      List<ConcessionPassWithSeat> concessionPassOnSeat,
      BookingRequest bookingRequest,
      boolean collapseInsurance,
      BookingRequest holdFailRequest) {
    CheckoutReviewFragment fragment = new CheckoutReviewFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("arg_route", route);
    // The lists are cast, not copied, so callers must pass ArrayList instances or null; any other
    // List type fails here with ClassCastException.
    arguments.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
    // collapseInsurance is stored unchanged under the insurance-enable key.
    arguments.putBoolean("arg_enable_insurance",collapseInsurance);
    arguments.putParcelable("holdfail_booking_request",holdFailRequest);
    arguments.putParcelable("booking_request",bookingRequest);
    arguments.putParcelableArrayList("arg_concession_pass_on_seat",(ArrayList<? extends Parcelable>) concessionPassOnSeat);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override protected void initDependencies() {
    // Base setup runs before the app component injects this fragment.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
    }

}
