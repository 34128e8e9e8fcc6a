package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;

import java.util.ArrayList;
import java.util.List;

/** Drop-off point chooser of the booking-info flow, built from the route's drop-off list. */
public class DropoffFragment extends ChooseDropoffFragment {

  public static DropoffFragment get(List<Dropoff> dropoffs) {
    DropoffFragment fragment = new DropoffFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_points", new ArrayList<>(dropoffs));
    fragment.setArguments(args);
    return fragment;
  }
}
