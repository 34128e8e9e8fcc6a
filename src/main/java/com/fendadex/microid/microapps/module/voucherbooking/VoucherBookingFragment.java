package com.fendadex.microid.microapps.module.voucherbooking;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Voucher booking: city pair, name and mobile -> voucher order -> its checkout. */
public class VoucherBookingFragment extends ViewStateFragment {

  public static VoucherBookingFragment newInstance() {
    return new VoucherBookingFragment();
  }

  @Override protected int getContentLayout() {
    return 0;
  }
}
