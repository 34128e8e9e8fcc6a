package com.microapps.bushire.ui.bushire;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Bus hire enquiry form. */
public class BusHireSearchFragment extends ViewStateFragment {

  public static BusHireSearchFragment newInstance() {
    return new BusHireSearchFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
