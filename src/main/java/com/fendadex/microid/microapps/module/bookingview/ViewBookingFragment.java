package com.fendadex.microid.microapps.module.bookingview;

import com.fendadex.microid.corebase.ViewStateFragment;

/** View booking: looks a booking up by PNR or mobile and shows its details. */
public class ViewBookingFragment extends ViewStateFragment {

  public static ViewBookingFragment newInstance() {
    return new ViewBookingFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
