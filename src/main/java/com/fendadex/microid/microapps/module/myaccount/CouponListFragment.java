/*
 * Concrete coupon-list tab; its behavior comes from AbsCouponsFragment, and get returns a new
 * instance.
 */
package com.fendadex.microid.microapps.module.myaccount;

import com.fendadex.microid.coreui.myaccount.coupons.coupondata.AbsCouponsFragment;

/** Coupon-list tab of the coupons screen. */
public class CouponListFragment extends AbsCouponsFragment {

  public static CouponListFragment get() {
    return new CouponListFragment();
  }
}
