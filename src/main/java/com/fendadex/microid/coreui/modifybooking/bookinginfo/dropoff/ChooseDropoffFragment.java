/*
 * Builds drop-off choosers whose argument bundle holds the points under arg_points, the key the
 * shared PointsFragment reads to fill its spinner.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.PointsFragment;

import java.util.ArrayList;
import java.util.List;

/** Lists the drop-off points (arg_points) of the modified booking to choose one. */
public class ChooseDropoffFragment extends PointsFragment {

  /**
   * The list is copied into an ArrayList because putParcelableArrayList needs one; the caller adds
   * arg_selected later.
   */
  public static ChooseDropoffFragment get(List<Dropoff> dropoffData) {
    ChooseDropoffFragment fragment = new ChooseDropoffFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_points",
        new ArrayList<>(dropoffData));
    fragment.setArguments(args);
    return fragment;
  }
}
