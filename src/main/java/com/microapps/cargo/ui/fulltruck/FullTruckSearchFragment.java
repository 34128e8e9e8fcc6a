package com.microapps.cargo.ui.fulltruck;

import android.view.ViewGroup;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Full-truck cargo enquiry form. */
public class FullTruckSearchFragment extends ViewStateFragment {
  @Inject ApiService api;

  public static FullTruckSearchFragment newInstance() {
    return new FullTruckSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.vch_form;
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  @Override protected void initViews() {
    Form.enquiry((ViewGroup) getView(), api::fullTruck, "From", "To", "Weight", "Mobile");
  }
}
