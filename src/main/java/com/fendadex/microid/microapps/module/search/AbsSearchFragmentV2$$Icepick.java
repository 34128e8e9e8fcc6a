/*
 * Saves and restores the search fragment's chosen cities, travel date and popular-item flag in a
 * Bundle through Icepick's Injector, so the selection survives recreation. save writes the
 * superclass state first and then the four fields. restore reads the four fields and then hands
 * the bundle to the superclass.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.City;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
public class AbsSearchFragmentV2$$Icepick<T extends com.fendadex.microid.microapps.module.search.AbsSearchFragmentV2> extends Injector.Object<T> {
  // No custom bundlers are added, so the map stays empty; the helper is built from this class-name
  // prefix and that map.
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.fendadex.microid.microapps.module.search.AbsSearchFragmentV2$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their defaults: selectedDate stays the
    // creation time and the flag stays false.
    if (state == null) return;
    // Cities travel as Parcelable and the date as Serializable; these keys must stay identical to
    // the ones in save, or restore reads nothing back.
    target.fromCity = (City) H.getParcelable(state, "fromCity");
    target.toCity = (City) H.getParcelable(state, "toCity");
    target.selectedDate = (Date) H.getSerializable(state, "selectedDate");
    target.isPopularItemClicked = H.getBoolean(state, "isPopularItemClicked");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "fromCity", target.fromCity);
    H.putParcelable(state, "toCity", target.toCity);
    H.putSerializable(state, "selectedDate", target.selectedDate);
    H.putBoolean(state, "isPopularItemClicked", target.isPopularItemClicked);
  }
}
