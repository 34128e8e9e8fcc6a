/*
 * Provides a factory that creates the cargo search theme already set up with the STA agent id.
 */
package com.fendadex.microid.microapps.module.cargo;

import android.os.Bundle;

import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.microapps.cargo.ui.cargosearchV3.AbsCargoSearchThemeV2;

public class CargoThemeV2 extends AbsCargoSearchThemeV2 {

  public static CargoThemeV2 newInstance() {

    Bundle args = new Bundle();
    // The id is stored under the key "AgentId", so anything reading these arguments must use that
    // exact key.
    args.putInt("AgentId", CompanyAgentId.STA);
    CargoThemeV2 searchThemeV2 = new CargoThemeV2();
    searchThemeV2.setArguments(args);
    return searchThemeV2;
  }
}
