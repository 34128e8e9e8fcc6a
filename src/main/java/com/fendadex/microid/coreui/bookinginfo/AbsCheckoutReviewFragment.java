package com.fendadex.microid.coreui.bookinginfo;

import android.view.ViewGroup;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** Booking review: route, seats, points, concession pass, coupon and total fare from the arguments. */
public abstract class AbsCheckoutReviewFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return R.layout.bk_frag;
  }

  @Override protected void initDependencies() {}

  @Override protected void initViews() {
    Route route = getArguments().getParcelable("arg_route");
    BookingRequest request = getArguments().getParcelable("booking_request");
    StringBuilder text = new StringBuilder("Review\n").append(route.operatorName()).append(", ")
        .append(route.busType()).append(", ").append(route.departureTime()).append(" - ")
        .append(route.arrivalTime()).append("\nSeats:");
    for (Seat seat : getArguments().<Seat>getParcelableArrayList("arg_selected_seats")) {
      text.append(' ').append(seat.seatNumber());
    }
    if (request.pickup() != null) {
      text.append("\nPickup: ").append(request.pickup().name()).append("\nDrop-off: ").append(request.dropoff().name());
    }
    for (ConcessionPassWithSeat pass : getArguments().<ConcessionPassWithSeat>getParcelableArrayList("arg_concession_pass_on_seat")) {
      text.append("\nConcession pass ").append(pass.passNumber()).append(" on seat ").append(pass.seatNumber());
    }
    if (request.couponId() != null) {
      text.append("\nCoupon ").append(request.couponId()).append(": -").append(Views.money(request.couponDiscount()));
    }
    Views.text((ViewGroup) getView(), text.append("\nTotal fare: ").append(Views.money(Views.total(request))));
  }

  public abstract String getWebsiteURL();
}
