package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.ArrayList;
import java.util.List;

/** Lists the drop-off points (arg_dropoffs) of the modified booking to choose one. */
public class ChooseDropoffFragment extends ViewStateFragment {

  public static ChooseDropoffFragment get(List<Dropoff> dropoffData) {
    ChooseDropoffFragment fragment = new ChooseDropoffFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_dropoffs",
        dropoffData == null ? new ArrayList<Dropoff>() : new ArrayList<Dropoff>(dropoffData));
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
