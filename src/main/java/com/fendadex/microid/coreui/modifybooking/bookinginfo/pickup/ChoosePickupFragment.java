/*
 * Builds pickup choosers whose argument bundle holds the points under arg_points, the key the
 * shared PointsFragment reads to fill its spinner.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.PointsFragment;

import java.util.ArrayList;
import java.util.List;

/** Lists the pickup points (arg_points) of the modified booking to choose one. */
public class ChoosePickupFragment extends PointsFragment {

  /**
   * The list is copied into an ArrayList because putParcelableArrayList needs one; the caller adds
   * arg_selected later.
   */
  public static ChoosePickupFragment get(List<Pickup> pickupData) {
    ChoosePickupFragment fragment = new ChoosePickupFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_points",
        new ArrayList<>(pickupData));
    fragment.setArguments(args);
    return fragment;
  }
}
