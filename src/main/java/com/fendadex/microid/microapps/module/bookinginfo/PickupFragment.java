package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

/** Pickup (boarding) point chooser of the booking-info flow, built from the route's pickups. */
public class PickupFragment extends ChoosePickupFragment {

  public static PickupFragment get(List<Pickup> pickups) {
    PickupFragment fragment = new PickupFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_points", new ArrayList<>(pickups));
    fragment.setArguments(args);
    return fragment;
  }
}
