package com.fendadex.microid.coreui.bookinginfo.pickup;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Lists the route's pickup points to choose one. */
public class ChoosePickupFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
