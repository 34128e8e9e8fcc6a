package com.fendadex.microid.microapps.module.cargo;

import android.os.Bundle;

import com.microapps.cargo.ui.cargosearchV3.AbsCargoSearchThemeV2;

public class CargoThemeV2 extends AbsCargoSearchThemeV2 {

  public static CargoThemeV2 newInstance() {

    Bundle args = new Bundle();
    // Same agent id that ContactUsFragment.getAgentID returns, so change both together.
    args.putInt("AgentId", 31462);
    CargoThemeV2 searchThemeV2 = new CargoThemeV2();
    searchThemeV2.setArguments(args);
    return searchThemeV2;
  }
}
