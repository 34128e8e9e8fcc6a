package com.microapps.cargo.ui.cargosearchV3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;
import com.microapps.cargo.ui.cargosearch.CargoSearchFragment;
import com.microapps.cargo.ui.fulltruck.FullTruckSearchFragment;

/**
 * The cargo page of Home: an LR (consignment) status search and a full-truck enquiry, for the
 * agent id given under "AgentId".
 */
public class AbsCargoSearchThemeV2 extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return R.layout.fragment_cargo_theme;
  }

  @Override protected void initViews() {
    View view = getView();
    view.findViewById(R.id.cargo_btn_lr_status).setOnClickListener(v -> show(CargoSearchFragment.newInstance()));
    view.findViewById(R.id.cargo_btn_full_truck).setOnClickListener(v -> show(FullTruckSearchFragment.newInstance()));
    if (getChildFragmentManager().findFragmentById(R.id.cargo_container) == null) {
      show(CargoSearchFragment.newInstance());
    }
  }

  /** Shows a cargo search with this page's agent id. */
  private void show(Fragment fragment) {
    Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
    args.putInt("AgentId", getArguments() == null ? 0 : getArguments().getInt("AgentId"));
    fragment.setArguments(args);
    getChildFragmentManager().beginTransaction().replace(R.id.cargo_container, fragment).commit();
  }
}
