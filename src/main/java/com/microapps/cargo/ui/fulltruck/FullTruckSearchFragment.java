package com.microapps.cargo.ui.fulltruck;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Full-truck cargo enquiry form. */
public class FullTruckSearchFragment extends ViewStateFragment {

  public static FullTruckSearchFragment newInstance() {
    return new FullTruckSearchFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
