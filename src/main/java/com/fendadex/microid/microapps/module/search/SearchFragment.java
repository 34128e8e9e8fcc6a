/*
 * Concrete bus search screen on top of AbsSearchFragmentV2. It injects itself from the app
 * component, sends searches to SearchResultActivity, and gives getWebUrl the same site address the
 * base class uses for offers. It also opens the safety-info screen. Its other BusSearchView
 * callbacks are empty, so those presenter results change nothing here.
 */
package com.fendadex.microid.microapps.module.search;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.TripInfo;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

import java.util.List;

public class SearchFragment extends AbsSearchFragmentV2 {

    public SearchFragment() {
    }

    /**
     * No arguments bundle is set, so state comes only from the field defaults or from restored
     * state.
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    /**
     * This replaces the base version, so attachView is not called here; the base class's onReady
     * attaches the view instead.
     */
    @Override
    protected void initDependencies() {
        App.get(getContext())
                .getComponent()
                .inject(this);
    }

    @Override
    protected void onSearchClicked(City fromCity, City toCity, String date) {
        // The cities and the formatted date are passed on as they are, with null as the last
        // argument.
        SearchResultActivity.start(getActivity(), fromCity, toCity, date, null);
    }

    @Override
    protected String getWebUrl() {
        return WebSiteURLParser.getWebsiteURL("https://www.travels.example/");
    }

    @Override
    protected void callCovid19SafeActivity() {
        Covid19SafeActivity.start(getActivity(), 52);
    }

    /**
     * Offers are not handled here; this screen shows them through setOffersForThemeV2 in the base
     * class.
     */
    @Override
    public void setOffers(List<Offer> offers) {

    }

    @Override
    public void setToCityOpenTicket_(boolean has, City city) {

    }

    @Override
    public void showFromCitiesOpenTicket(List<City> cityList) {

    }

    @Override
    public void showSearchPageImages(List<GalleryImage> galleryImages) {

    }

    @Override
    public void showToCitiesOpenTicket(List<City> toCityList) {

    }

    @Override
    public void showTripLoadingFailiure(String msg) {

    }

    @Override
    public void showTripSuccess(TripInfo tripInfo) {

    }
}
