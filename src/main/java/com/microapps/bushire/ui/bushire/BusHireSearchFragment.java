package com.microapps.bushire.ui.bushire;

import android.view.ViewGroup;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;

import javax.inject.Inject;

/** Bus hire enquiry form. */
public class BusHireSearchFragment extends ViewStateFragment {
  @Inject ApiService api;

  public static BusHireSearchFragment newInstance() {
    return new BusHireSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.vch_form;
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  @Override protected void initViews() {
    Form.enquiry((ViewGroup) getView(), api::busHire, "From", "To", "Date", "Seats", "Mobile");
  }
}
