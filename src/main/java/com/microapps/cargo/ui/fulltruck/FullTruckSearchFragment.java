/*
 * Full-truck enquiry screen on the shared form layout: Form.enquiry gets the root view,
 * ApiService::fullTruck as the call to make, and four field labels: From, To, Weight and Mobile.
 */
package com.microapps.cargo.ui.fulltruck;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.R;

/** Full-truck cargo enquiry form. */
public class FullTruckSearchFragment extends ViewStateFragment {

  public static FullTruckSearchFragment newInstance() {
    return new FullTruckSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.form;
  }

  @Override protected void initViews() {
    Form.enquiry(getView(), ApiService::fullTruck, "From", "To", "Weight", "Mobile");
  }
}
