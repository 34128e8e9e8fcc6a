/*
 * Bus hire enquiry fragment: it hands the form root, ApiService::busHire and five field labels to
 * Form.enquiry.
 */
package com.microapps.bushire.ui.bushire;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.R;

/** Bus hire enquiry form. */
public class BusHireSearchFragment extends ViewStateFragment {

  public static BusHireSearchFragment newInstance() {
    return new BusHireSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.form;
  }

  @Override protected void initViews() {
    // getView() is the inflated form layout, so this depends on getContentLayout.
    Form.enquiry(getView(), ApiService::busHire, "From", "To", "Date", "Seats", "Mobile");
  }
}
