/*
 * Coupon OTP verification screen: get stores the coupon request and toolbar text in the fragment's
 * arguments, and initDependencies runs the base setup before injecting this fragment from the app
 * component.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreui.bookinginfo.newcoupon.verifyotp.AbsOTPVerifyFragment;
import com.fendadex.microid.microapps.App;

public class OTPVerifyFragment extends AbsOTPVerifyFragment {

  public static OTPVerifyFragment get(CouponRequest couponRequest, String text) {
    OTPVerifyFragment fragment = new OTPVerifyFragment();

    Bundle args = new Bundle();
    args.putParcelable("couponrequest", couponRequest);
    args.putString(
        "arg_toolbar_text",
        text
    );
    fragment.setArguments(args);


    return fragment;
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    // getContext() is only non-null while the fragment is attached.
    App.get(getContext()).getComponent().inject(this);
  }
}
