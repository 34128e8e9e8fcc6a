package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.ViewStateFragment;

/** Booking review: route, seats, fares and insurance option from the arguments. */
public abstract class AbsCheckoutReviewFragment extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return 0;
  }

  @Override protected void initDependencies() {}

  public abstract String getWebsiteURL();
}
