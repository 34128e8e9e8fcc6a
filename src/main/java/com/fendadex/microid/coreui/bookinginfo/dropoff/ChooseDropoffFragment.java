package com.fendadex.microid.coreui.bookinginfo.dropoff;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Lists the route's drop-off points to choose one. */
public class ChooseDropoffFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
