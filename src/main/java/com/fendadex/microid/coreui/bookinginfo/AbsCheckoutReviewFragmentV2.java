package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Alternative booking review, used when getCheckoutReviewFragmentV2 returns one. */
public abstract class AbsCheckoutReviewFragmentV2 extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }
}
