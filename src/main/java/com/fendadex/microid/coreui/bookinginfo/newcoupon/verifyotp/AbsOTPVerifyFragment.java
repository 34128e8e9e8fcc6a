package com.fendadex.microid.coreui.bookinginfo.newcoupon.verifyotp;

import com.fendadex.microid.corebase.ViewStateFragment;

/** OTP check for an offer that needs one (couponrequest argument). */
public abstract class AbsOTPVerifyFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected void initDependencies() {}
}
