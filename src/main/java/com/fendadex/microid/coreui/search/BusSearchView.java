/*
 * Callbacks that BusSearchPresenter uses to push data into the bus search screen. The presenter
 * calls six of them: setCityPairs, setPopularCityPairs, showFromCities, showToCities, setToCity
 * and setOffersForThemeV2.
 */
package com.fendadex.microid.coreui.search;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.TripInfo;

import java.util.ArrayList;
import java.util.List;

/** Bus search screen as seen by BusSearchPresenter. */
public interface BusSearchView {

  void setCityPairs(List<CityPair> cityPairs);

  /**
   * BusSearchPresenter passes null as the grouped second argument.
   */
  void setPopularCityPairs(List<CityPair> cityPairs,
      ArrayList<ArrayList<CityPair>> popularCityPairs);

  void showToCities(List<City> toCities, List<City> popularCities);

  void showFromCities(List<City> fromCities, List<City> popularCities);

  /**
   * hasCity is false when the chosen destination cannot be reached from the given origin.
   */
  void setToCity(boolean hasCity, City city);

  void showRecentSearch(List<RecentSearch> recentSearch);

  void setOffersForThemeV2(List<Offer> offersForThemev2);

  void setOffers(List<Offer> offers);

  void setToCityOpenTicket_(boolean has, City city);

  void showFromCitiesOpenTicket(List<City> cityList);

  void showSearchPageImages(List<GalleryImage> galleryImages);

  void showToCitiesOpenTicket(List<City> toCityList);

  void showTripLoadingFailiure(String msg);

  void showTripSuccess(TripInfo tripInfo);
}
