/*
 * Shows a dialog with a filter box over a list of city names, reports the tapped city to the
 * callback, then closes. The factory copies both lists into the arguments and shows the dialog.
 * onCreateDialog merges the lists with popular cities first, and the adapter's filter narrows the
 * names as the text changes.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.*;
import android.widget.*;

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
    // Copied into ArrayLists because the Bundle stores parcelable lists only in that type.
    args.putParcelableArrayList("arg_cities", cities == null ? null : new ArrayList<City>(cities));
    args.putParcelableArrayList("arg_popular_cities",
        popularCities == null ? null : new ArrayList<City>(popularCities));
    fragment.setArguments(args);
    fragment.setCallback(callback);
    fragment.show(fm, "BusCitySearchFragment");
    return fragment;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = requireArguments();
    List<City> all = new ArrayList<>(args.<City>getParcelableArrayList("arg_popular_cities"));
    for (City c : args.<City>getParcelableArrayList("arg_cities")) {
      // Skips cities already taken from the popular list, compared with City's equals, so each
      // city is listed once.
      if (!all.contains(c)) {
        all.add(c);
      }
    }
    List<String> names = new ArrayList<>();
    for (City c : all) {
      names.add(c.name());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
        android.R.layout.simple_list_item_1, new ArrayList<>(names));
    EditText filter = new EditText(getContext());
    filter.setId(android.R.id.edit);
    filter.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}

      @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}

      @Override public void afterTextChanged(Editable s) {
        adapter.getFilter().filter(s);
      }
    });
    ListView list = new ListView(getContext());
    list.setId(android.R.id.list);
    list.setAdapter(adapter);
    list.setOnItemClickListener((parent, view, position, id) -> {
      if (callback != null) {
        // Positions refer to the filtered rows, so the tapped name is looked up in names to find
        // its index in all. Two cities with the same name resolve to the first.
        callback.onItemSelected(all.get(names.indexOf(adapter.getItem(position))));
      }
      dismiss();
    });
    LinearLayout layout = new LinearLayout(getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(filter);
    layout.addView(list);
    return new AlertDialog.Builder(getContext())
        .setView(layout).create();
  }
}
