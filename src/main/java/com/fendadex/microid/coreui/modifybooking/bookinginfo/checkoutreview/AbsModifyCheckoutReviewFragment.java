package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Review of a modified booking: route, new seats and charges. */
public abstract class AbsModifyCheckoutReviewFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
