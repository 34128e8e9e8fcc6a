package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.ArrayList;
import java.util.List;

/** Lists the pickup points (arg_pickups) of the modified booking to choose one. */
public class ChoosePickupFragment extends ViewStateFragment {

  public static ChoosePickupFragment get(List<Pickup> pickupData) {
    ChoosePickupFragment fragment = new ChoosePickupFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_pickups",
        pickupData == null ? new ArrayList<Pickup>() : new ArrayList<Pickup>(pickupData));
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
