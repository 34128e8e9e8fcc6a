package com.fendadex.microid.microapps.module.cancelbookings;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Cancel booking: looks a booking up by PNR or mobile and opens its cancellation. */
public class CancelBookingFragment extends ViewStateFragment {

  public static CancelBookingFragment newInstance() {
    return new CancelBookingFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
