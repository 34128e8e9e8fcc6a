package com.microapps.cargo.ui.cargosearch;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** Cargo LR status search. */
public class CargoSearchFragment extends ViewStateFragment {

  public static CargoSearchFragment newInstance() {
    return new CargoSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_cargo_search;
  }
}
