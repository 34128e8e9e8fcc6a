package com.fendadex.microid.microapps.module.cancelbookings;

import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;

/** Cancel booking: finds a booking by PNR; its details lead to the cancellation. */
public class CancelBookingFragment extends ViewBookingFragment {

  public static CancelBookingFragment newInstance() {
    return new CancelBookingFragment();
  }
}
