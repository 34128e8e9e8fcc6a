package com.fendadex.microid.corecommon.widget.cityselection;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.fendadex.microid.coreapi.model.City;

import java.util.ArrayList;
import java.util.List;

/** City search dialog of the bus search: all cities plus the popular ones; a pick is reported. */
public class BusCitySearchFragment extends SearchViewFragment<City> {

  public static BusCitySearchFragment showBusSearchViewFragment(FragmentManager fm,
      List<City> cities, List<City> popularCities,
      SearchViewFragment.SearchViewCallback<City> callback, boolean isFromCity,
      String selectedCityName) {
    BusCitySearchFragment fragment = new BusCitySearchFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_cities", cities == null ? null : new ArrayList<City>(cities));
    args.putParcelableArrayList("arg_popular_cities",
        popularCities == null ? null : new ArrayList<City>(popularCities));
    args.putBoolean("arg_is_from_city", isFromCity);
    args.putString("arg_selected_city_name", selectedCityName);
    fragment.setArguments(args);
    fragment.setCallback(callback);
    fragment.show(fm, "BusCitySearchFragment");
    return fragment;
  }
}
