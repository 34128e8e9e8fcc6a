/*
 * Saves and restores HomeActivity's isCargoSelected flag in a Bundle under the key
 * "isCargoSelected", passing the rest of the work to the parent injector; save writes after the
 * parent, and restore reads before it and does nothing for a null bundle.
 */
package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.microapps.module.home.HomeActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isCargoSelected = H.getBoolean(state, "isCargoSelected");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isCargoSelected", target.isCargoSelected);
  }

}
