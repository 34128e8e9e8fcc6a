package com.fendadex.microid.coreui.myaccount.coupons.coupondata;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Lists the user's coupons. */
public abstract class AbsCouponsFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
