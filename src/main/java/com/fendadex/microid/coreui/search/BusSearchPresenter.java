package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;

import java.util.List;

import javax.inject.Inject;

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

  public void getCityPairs() {}

  public void getOffersForThemev2(String websiteUrl) {}

  public void getPopularCityPairs(String webUrl, List<CityPair> cityPairs) {}

  public void checkToCity(List<CityPair> cityPairs, City fromCity, City toCity) {}

  public void getFromCityList(List<CityPair> cityPairs, List<CityPair> popularCityPairs) {}

  public void getToCityList(List<CityPair> cityPairs, City fromCity,
      List<CityPair> popularCityPairs) {}
}
