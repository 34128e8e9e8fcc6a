/*
 * Factory and injection hook for the passenger-details step. get packs the seats, the
 * concession-pass details and the hold-failed request into the arguments and sets history directly
 * on the instance. initDependencies then injects from the application component.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

/** Passenger-details step of booking info: name, age and gender per seat, contact, concession pass. */
public class PassengerDetailsFragment extends PassengerDetailFragment {

  public static PassengerDetailsFragment get(List<Seat> seats,
      ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest,
      BookingRequest holdFailedRequest, List<PastPassengerHistory> history,
      List<ConcessionPassDetails> details) {
    PassengerDetailsFragment fragment = new PassengerDetailsFragment();
    Bundle args = new Bundle();
    // Both lists are copied because putParcelableArrayList needs an ArrayList, and the ArrayList
    // constructor throws on a null seats or details list.
    args.putParcelableArrayList("arg_seats", new ArrayList<>(seats));
    args.putParcelableArrayList("arg_concession_pass_details", new ArrayList<>(details));
    // holdFailedRequest may be null, and the Bundle stores the null as it is.
    args.putParcelable("arg_hold_failed_request", holdFailedRequest);
    fragment.setArguments(args);
    // history travels as a field, not in the arguments, so only this instance carries it; a
    // fragment rebuilt from its Bundle starts without it.
    fragment.history = history;
    return fragment;
  }

  @Override protected void initDependencies() {
    // getContext() is non-null only while the fragment is attached, so this runs after attach.
    App.get(getContext()).getComponent().inject(this);
  }
}
