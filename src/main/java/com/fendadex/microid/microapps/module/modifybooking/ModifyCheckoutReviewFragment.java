/*
 * Factory that builds the review fragment with the chosen seats stored in its arguments under
 * arg_selected_seats.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;

import java.util.ArrayList;
import java.util.List;

/** Review step of the modify-booking flow: the new route and seats. */
public class ModifyCheckoutReviewFragment extends AbsModifyCheckoutReviewFragment {

  public static ModifyCheckoutReviewFragment get(Route route, List<Seat> selectedSeats) {
    ModifyCheckoutReviewFragment fragment = new ModifyCheckoutReviewFragment();
    Bundle args = new Bundle();
    // The seats are copied into an ArrayList as the Bundle requires; a null list throws here.
    args.putParcelableArrayList("arg_selected_seats", new ArrayList<>(selectedSeats));
    fragment.setArguments(args);
    return fragment;
  }
}
