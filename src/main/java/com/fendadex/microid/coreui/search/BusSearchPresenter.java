/*
 * Fetches city pairs, popular pairs and offers for the bus search screen, and works out origin and
 * destination lists locally from pair lists the caller passes in. Fetched answers are copied into
 * new lists and dropped if the view detached in the meantime. The local list methods call the view
 * directly, so they need an attached view.
 */
package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;

import java.util.*;
import java.util.function.Consumer;

import javax.inject.Inject;

import retrofit2.Call;

/** Bus search: city lists from the city pairs, the to-city check and the offers. */
public class BusSearchPresenter {

  private final ApiService api;
  private BusSearchView view;

  @Inject public BusSearchPresenter(ApiService api) {
    this.api = api;
  }

  public void attachView(BusSearchView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  private <T> void load(Call<List<T>> call, Consumer<List<T>> answer) {
    call.enqueue(new ApiCallback<List<T>>() {
      @Override public void onSuccess(List<T> list) {
        if (view != null) {
          answer.accept(new ArrayList<>(list));
        }
      }

      // Failures are ignored, and the view keeps whatever data it already shows.
      @Override public void onError(String message) {}
    });
  }

  public void getCityPairs() {
    load(api.cityPairs("travels.example"), l -> view.setCityPairs(l));
  }

  public void getOffersForThemev2(String websiteUrl) {
    load(api.offers(websiteUrl), l -> view.setOffersForThemeV2(l));
  }

  public void getPopularCityPairs(String webUrl, List<CityPair> cityPairs) {
    load(api.popularCityPairs(webUrl), l -> view.setPopularCityPairs(l, null));
  }

  /**
   * With from null this collects distinct origins; otherwise it collects the destinations of pairs
   * starting at from, both in first-seen order. For example, pairs A-B, A-C, B-A, A-B give [A, B]
   * for null and [B, C] for A.
   */
  static List<City> cities(List<CityPair> pairs, City from) {
    Set<City> set = new LinkedHashSet<>();
    for (CityPair p : pairs) {
      if (from == null) {
        set.add(p.fromCity());
      } else if (from.equals(p.fromCity())) {
        set.add(p.toCity());
      }
    }
    return new ArrayList<>(set);
  }

  public void checkToCity(List<CityPair> cityPairs, City fromCity, City toCity) {
    // The result is true only when toCity is among the destinations of fromCity, such as C from A
    // in the example above.
    view.setToCity(cities(cityPairs, fromCity).contains(toCity), toCity);
  }

  public void getFromCityList(List<CityPair> cityPairs, List<CityPair> popularCityPairs) {
    view.showFromCities(cities(cityPairs, null), cities(popularCityPairs, null));
  }

  public void getToCityList(List<CityPair> cityPairs, City fromCity,
      List<CityPair> popularCityPairs) {
    view.showToCities(cities(cityPairs, fromCity), cities(popularCityPairs, fromCity));
  }
}
