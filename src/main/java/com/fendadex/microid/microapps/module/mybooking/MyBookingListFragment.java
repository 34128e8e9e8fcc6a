package com.fendadex.microid.microapps.module.mybooking;

import com.fendadex.microid.corebase.ViewStateFragment;

/** My bookings: the bookings of a mobile number; tap shows the details. */
public class MyBookingListFragment extends ViewStateFragment {

  public static MyBookingListFragment newInstance() {
    return new MyBookingListFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
