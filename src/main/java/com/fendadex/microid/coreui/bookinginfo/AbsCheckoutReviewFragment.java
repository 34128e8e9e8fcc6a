/*
 * Writes one text summary of a booking into the fragment's view from its arguments: route, seat
 * numbers, pickup and drop-off, concession passes, coupon and total fare.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.Form;
import android.os.Bundle;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** Booking review: route, seats, points, concession pass, coupon and total fare from the arguments. */
public abstract class AbsCheckoutReviewFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return R.layout.bk_frag;
  }

  @Override protected void initDependencies() {}

  @Override protected void initViews() {
    // Needs arg_route, booking_request, arg_selected_seats and arg_concession_pass_on_seat, with
    // both lists non-null and a request whose pickup and dropoff are set.
    Bundle args = getArguments();
    Route route = args.getParcelable("arg_route");
    BookingRequest b = args.getParcelable("booking_request");
    String text = "Review: " + route.operatorName() + ", " + route.busType() + ", " + route.departureTime() + "\nSeats:";
    for (Seat seat : args.<Seat>getParcelableArrayList("arg_selected_seats")) {
      // Seats A1 and A2 give "Seats: A1 A2".
      text += " " + seat.seatNumber();
    }
    text += "\n" + b.pickup().name() + " to " + b.dropoff().name();
    for (ConcessionPassWithSeat pass : args.<ConcessionPassWithSeat>getParcelableArrayList("arg_concession_pass_on_seat")) {
      text += "\nPass " + pass.passNumber() + " on seat " + pass.seatNumber();
    }
    // The coupon line appears only when the request names a coupon; with id X and discount 50.0 it
    // reads "Coupon X: -Rs 50.0".
    if (b.couponId() != null) {
      text += "\nCoupon " + b.couponId() + ": -Rs " + b.couponDiscount();
    }
    Form.text(getView(), text + "\nTotal fare: Rs " + b.total());
  }

  public abstract String getWebsiteURL();
}
