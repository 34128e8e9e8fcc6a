package com.microapps.cargo.ui.cargosearchV3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.model.Vertical;

/**
 * The cargo page of Home: a button per vertical but bus booking (LR status, full truck, bus hire)
 * shows its search, for the agent id given under "AgentId".
 */
public class AbsCargoSearchThemeV2 extends ViewStateFragment {

  @Override protected int getContentLayout() {
    return R.layout.fragment_cargo_theme;
  }

  @Override protected void initViews() {
    for (Vertical v : Vertical.values()) {
      if (v != Vertical.BUS_BOOKING) {
        Form.button(getView().findViewById(R.id.cargo_buttons), Vertical.getVerticalName(v),
            b -> show(Vertical.getVerticalFragment(v)));
      }
    }
    if (getChildFragmentManager().findFragmentById(R.id.cargo_container) == null) {
      show(Vertical.getVerticalFragment(Vertical.LR_STATUS));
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
