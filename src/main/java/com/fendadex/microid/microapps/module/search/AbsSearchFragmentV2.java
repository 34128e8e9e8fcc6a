/*
 * Base bus search screen: the user picks a from city, a to city and a date, and a subclass runs
 * the search through onSearchClicked. City data arrives from BusSearchPresenter in callbacks.
 * onReady asks for city pairs, setCityPairs stores them and asks for popular pairs, and the city
 * pickers open only once pairs are loaded. fromCity, toCity, selectedDate and isPopularItemClicked
 * are the shared state read by validate and the search paths, and the Icepick companion keeps them
 * across recreation. Subclasses supply the search action, the web URL and the safety-info screen.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.corecommon.widget.calendarview.CustomDatePickerDialog;
import com.fendadex.microid.corecommon.widget.cityselection.BusCitySearchFragment;
import com.fendadex.microid.coreui.search.BusSearchPresenter;
import com.fendadex.microid.coreui.search.BusSearchView;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsSearchFragmentV2 extends ViewStateFragment implements BusSearchView {
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int; it is added to the current time by
     * the tomorrow button.
     */
    private final static int ONE_DAY_IN_MILLIS = (24 * 3600 * 1000);
    @Inject
    BusSearchPresenter presenter;
    @BindView(R.id.tv_search_from_city)
    protected TextView tvFromCity;
    @BindView(R.id.tv_search_to_city)
    protected TextView tvToCity;
    @BindView(R.id.ll_search_journey_date)
    protected LinearLayout llSearchJourneyDate;
    @BindView(R.id.selected_date)
    protected TextView tvSelectedDate;
    @BindView(R.id.tv_selected_day)
    protected TextView tvSelectedDay;
    @BindView(R.id.tv_selected_moth_year)
    protected TextView tvSelectedMonthYear;
    @BindView(R.id.tv_offer_text)
    TextView tvOfferText;

    @BindView(R.id.tv_offer_header)
    TextView tvOfferHeader;

    @BindView(R.id.tv_search_tomorrow)
    Button btnSearchTomorrow;

    @BindView(R.id.rl_offers)
    RelativeLayout rlOffers;

    @BindView(R.id.img_offers)
    ImageView imgOffers;

    @BindView(R.id.rl_covid19_safe)
    RelativeLayout rlCovid19Safe;

    /**
     * Package-private so the state saver and the picker callbacks can write them; null means not
     * chosen yet, and validate rejects that.
     */
    City fromCity;
    City toCity;

    /**
     * Starts as the moment the fragment is created, so the first date shown is today.
     */
    Date selectedDate = new Date();
    /**
     * This class only ever clears the flag; whenever it is true, the next date picked in
     * openDatePicker starts a search straight away.
     */
    boolean isPopularItemClicked = false;

    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;

    /**
     * Empty until setCityPairs arrives. checkCityPairs treats an empty list as still loading, and
     * onReady requests pairs only while it is empty, so a recreated view reuses the list it
     * already has.
     */
    private ArrayList<CityPair> cityPairs = new ArrayList<>();
    private ArrayList<CityPair> popularCityPairs = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(final View view,
                              Bundle savedInstanceState) {

        ButterKnife.bind(view);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Pushes restored or default state into the views; a city that is still null leaves its label
     * untouched.
     */
    @Override
    protected void initViews() {
        //Sets From City, To City and date.
        if (fromCity != null) {
            tvFromCity.setText(fromCity.name());
        }

        if (toCity != null) {
            tvToCity.setText(toCity.name());
        }

        setDate(selectedDate);
    }

    @Override
    protected void initDependencies() {
        presenter.attachView(this);
    }

    /**
     * attachView is repeated here because a subclass may replace initDependencies without calling
     * this version, as SearchFragment does. The offers request runs on every call.
     */
    @Override
    protected void onReady() {
        if (sharedPreferenceAPI.isCovid19()) {
            rlCovid19Safe.setVisibility(View.VISIBLE);
        } else {
            rlCovid19Safe.setVisibility(View.GONE);
        }
        presenter.attachView(this);
        if (cityPairs.size() == 0)
            presenter.getCityPairs();

        presenter.getOffersForThemev2(WebSiteURLParser.getWebsiteURL("https://www.travels.example/"));
    }

    /**
     * Splits one date into three labels via DateUtil; it only updates views, so callers must set
     * selectedDate themselves.
     */
    protected void setDate(Date date) {
        tvSelectedDate.setText(DateUtil.getDate(date));
        tvSelectedDay.setText(DateUtil.getDayOfWeek(date));
        tvSelectedMonthYear.setText(DateUtil.getMonthYear(date));
    }

    @Override
    protected void destroyPresenter() {
        presenter.detachView();
    }

    /*****************************************************************************************************
     * City Pairs Callbacks
     *****************************************************************************************************/
    @Override
    public void setCityPairs(List<CityPair> cityPairs) {
        // The full list is stored before popular pairs are requested, so the later popular
        // callback and the pickers work from the same pairs.
        this.cityPairs = (ArrayList<CityPair>) cityPairs;
        presenter.getPopularCityPairs(getWebUrl(), cityPairs);
    }

    @Override
    public void setPopularCityPairs(List<CityPair> cityPairs, ArrayList<ArrayList<CityPair>> popularCityPairs) {
        // Only the flat list is kept; the grouped second argument is not stored.
        this.popularCityPairs = (ArrayList<CityPair>) cityPairs;
    }

    /*****************************************************************************************************
     * Selecting From City/ To City via City Select Fragment
     *****************************************************************************************************/
    @Override
    public void showToCities(List<City> toCities, List<City> popularCities) {
        // The picker gets the current to-city name, or null, and false where the from picker gets
        // true; the chosen city updates both the label and the field.
        BusCitySearchFragment.showBusSearchViewFragment(getChildFragmentManager(), toCities, popularCities, item -> {
            tvToCity.setText(item.name());
            toCity = item;
        }, false, toCity == null ? null : toCity.name());
    }

    @Override
    public void showFromCities(List<City> fromCities, List<City> popularCities) {
        BusCitySearchFragment.showBusSearchViewFragment(getChildFragmentManager(), fromCities, popularCities, item -> {
            tvFromCity.setText(item.name());
            fromCity = item;
            // After a from city is picked, the presenter checks whether the current to city still
            // pairs with it and answers through setToCity, which may clear it.
            presenter.checkToCity(cityPairs, fromCity, toCity);
        }, true, fromCity == null ? null : fromCity.name());
    }

    @Override
    public void setToCity(boolean hasCity, City city) {
        // When hasCity is false, the label is emptied and toCity becomes null, so validate blocks
        // searches until a new to city is chosen.
        tvToCity.setText(hasCity ? city.name() : "");
        toCity = hasCity ? city : null;
    }

    /*****************************************************************************************************
     * Date Picker Showing and Callback
     *****************************************************************************************************/

    @OnClick(R.id.ll_search_journey_date)
    public void onDateClicked() {
        openDatePicker();
        // The listener fires later, so clearing the flag after opening means a manual date pick
        // only changes the date and does not search.
        isPopularItemClicked = false;
    }

    void openDatePicker() {
        CustomDatePickerDialog customDatePickerDialog = CustomDatePickerDialog.getInstance(selectedDate, null, 0, 60);
        customDatePickerDialog.setDateSetListener((date, previous) -> {
            selectedDate = date;
            setDate(date);
            if (isPopularItemClicked) {
                onSearchRoutes();
                isPopularItemClicked = false;
            }
        });
        // Showing a dialog can throw, for example after the fragment's state is saved; the error
        // is only logged, and no picker appears.
        try {
            customDatePickerDialog.show(getChildFragmentManager(), "DatePickerDialog");
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @OnClick(R.id.tv_search_tomorrow)
    public void btnTomorrowClicked() {
        if (validate()) {
            // Tomorrow is now plus 86,400,000 ms, so a tap at 22:30 gives 22:30 the next day. The
            // existing Date is changed in place, unlike onTodayClicked, which swaps in a new one.
            long date = (new Date()).getTime();
            selectedDate.setTime(date + ONE_DAY_IN_MILLIS);
            setDate(selectedDate);
            onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
        }
    }

    @OnClick(R.id.btn_today)
    protected void onTodayClicked() {
        if (validate()) {
            // Replaces selectedDate with the current moment, then searches at once if both cities
            // are set.
            selectedDate = new Date();
            setDate(selectedDate);
            onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
        }
    }

    /**
     * Receives the date already formatted by DateUtil.formatDate; every call in this class comes
     * after validate passes.
     */
    protected abstract void onSearchClicked(City fromCity, City toCity, String date);

    /*****************************************************************************************************
     * From City/Date Selection via Search Button
     *****************************************************************************************************/

    @OnClick(R.id.btn_search_routes)
    public void onSearchRoutes() {
        if (validate()) {
            onSearchClicked(fromCity, toCity, DateUtil.formatDate(selectedDate));
        }
    }

    /*****************************************************************************************************
     * City Selection
     *****************************************************************************************************/

    @OnClick(R.id.rl_from_city)
    public void onFromCityClicked() {
        // Without loaded pairs this shows a loading toast instead of asking the presenter, which
        // answers through showFromCities.
        if (checkCityPairs()) {
            presenter.getFromCityList(cityPairs, popularCityPairs);
        } else {
            showToast("City list is loading!");
        }
    }

    @OnClick(R.id.rl_to_city)
    public void onToCityClicked() {
        // A missing from city is reported first: with no from city the toast asks for one even
        // while pairs are still loading.
        if (checkCityPairs() && fromCity != null) {
            presenter.getToCityList(cityPairs, fromCity, popularCityPairs);
        } else {
            if (fromCity == null) {
                showToast("Choose from city!");
            } else
                showToast("City list is loading!");
        }
    }

    @OnClick(R.id.fab_reverse)
    public void swapCities() {
        // Nothing happens until a from city exists. With only a from city set, the swap moves it
        // across, so from A / to null becomes from null / to A with an empty from label.
        if (fromCity == null) return;

        City temp = toCity;
        toCity = fromCity;
        fromCity = temp;

        if (fromCity != null) {
            tvFromCity.setText(fromCity.name());
        } else {
            tvFromCity.setText("");
        }


        if (toCity != null) {
            tvToCity.setText(toCity.name());
        } else {
            tvToCity.setText("");
        }
    }

    /*****************************************************************************************************
     * Covid-19 Safety Info
     *****************************************************************************************************/
    @OnClick({R.id.rl_covid19_safe, R.id.tv_covid19_safe})
    public void callCovidSafeActivity() {
        callCovid19SafeActivity();
    }

    protected abstract void callCovid19SafeActivity();

    /*****************************************************************************************************
     * Helper Methods
     *****************************************************************************************************/

    private boolean checkCityPairs() {
        return cityPairs != null && cityPairs.size() > 0;
    }

    protected abstract String getWebUrl();

    private boolean validate() {

        // A null list fails without a toast; an empty list gets past this check, since only the
        // city fields are tested after it.
        if (cityPairs == null)
            return false;

        if (fromCity == null) {
            showToast("Please select From City");
            return false;
        }

        if (toCity == null) {
            showToast("Please select To City");
            return false;
        }

        return true;
    }

    /**
     * Recent searches are not shown on this screen.
     */
    @Override
    public void showRecentSearch(List<RecentSearch> recentSearch) {
    }

    @Override
    public void setOffersForThemeV2(List<Offer> offersForThemev2) {
        // Only the first offer is shown. A null header or text becomes an empty string, and the
        // text is trimmed and then parsed as HTML; an empty list hides the offer block.
        if (offersForThemev2.size() > 0) {
            imgOffers.setImageResource(R.drawable.offer);
            rlOffers.setVisibility(View.VISIBLE);
            tvOfferHeader.setText(offersForThemev2.get(0).getHeader() != null ? offersForThemev2.get(0).getHeader().trim() : "");
            tvOfferText.setText(offersForThemev2.get(0).getText() != null ? Html.fromHtml(offersForThemev2.get(0).getText().trim()) : "");

        } else {
            rlOffers.setVisibility(View.GONE);
        }
    }

}
