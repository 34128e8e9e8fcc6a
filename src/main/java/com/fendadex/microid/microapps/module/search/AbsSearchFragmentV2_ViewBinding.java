/*
 * Connects AbsSearchFragmentV2 to its layout. The constructor finds each required view in the
 * source view, stores the ones the fragment has fields for, and attaches debouncing click
 * listeners that call the fragment's handler methods. unbind reverses this by nulling the
 * fragment's view fields and removing every listener, and it may run only once.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.microapps.R;

public class AbsSearchFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where null marks the binding as already released.
   */
  private AbsSearchFragmentV2 target;

  /**
   * Each clickable view is kept in its own field so unbind can remove that view's listener later.
   */
  private View view2131362567;

  private View view2131363461;

  private View view2131362860;

  private View view2131361977;

  private View view2131361966;

  private View view2131362875;

  private View view2131362928;

  private View view2131362262;

  private View view2131363224;

  public AbsSearchFragmentV2_ViewBinding(final AbsSearchFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type, so layout changes to these ids show up here.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_search_from_city, "field 'tvFromCity'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_search_to_city, "field 'tvToCity'", TextView.class);
    // This view is both cast into a field and given a listener; the reused local variable carries
    // it between the two steps.
    view = Utils.findRequiredView(source, R.id.ll_search_journey_date, "field 'llSearchJourneyDate' and method 'onDateClicked'");
    target.llSearchJourneyDate = Utils.castView(view, R.id.ll_search_journey_date, "field 'llSearchJourneyDate'", LinearLayout.class);
    view2131362567 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of taps usually runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'tvSelectedDate'", TextView.class);
    target.tvSelectedDay = Utils.findRequiredViewAsType(source, R.id.tv_selected_day, "field 'tvSelectedDay'", TextView.class);
    target.tvSelectedMonthYear = Utils.findRequiredViewAsType(source, R.id.tv_selected_moth_year, "field 'tvSelectedMonthYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_tomorrow, "field 'btnSearchTomorrow' and method 'btnTomorrowClicked'");
    target.btnSearchTomorrow = Utils.castView(view, R.id.tv_search_tomorrow, "field 'btnSearchTomorrow'", Button.class);
    view2131363461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTomorrowClicked();
      }
    });
    target.tvOfferText = Utils.findRequiredViewAsType(source, R.id.tv_offer_text, "field 'tvOfferText'", TextView.class);
    target.tvOfferHeader = Utils.findRequiredViewAsType(source, R.id.tv_offer_header, "field 'tvOfferHeader'", TextView.class);
    target.rlOffers = Utils.findRequiredViewAsType(source, R.id.rl_offers, "field 'rlOffers'", RelativeLayout.class);
    target.imgOffers = Utils.findRequiredViewAsType(source, R.id.img_offers, "field 'imgOffers'", ImageView.class);
    // rl_covid19_safe and tv_covid19_safe both call callCovidSafeActivity, matching the two ids in
    // the fragment's @OnClick.
    view = Utils.findRequiredView(source, R.id.rl_covid19_safe, "field 'rlCovid19Safe' and method 'callCovidSafeActivity'");
    target.rlCovid19Safe = Utils.castView(view, R.id.rl_covid19_safe, "field 'rlCovid19Safe'", RelativeLayout.class);
    view2131362860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCovidSafeActivity();
      }
    });
    // From here on, the views have no fragment field, only a listener.
    view = Utils.findRequiredView(source, R.id.btn_today, "method 'onTodayClicked'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_routes, "method 'onSearchRoutes'");
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchRoutes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from_city, "method 'onFromCityClicked'");
    view2131362875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_city, "method 'onToCityClicked'");
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_reverse, "method 'swapCities'");
    view2131362262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swapCities();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_covid19_safe, "method 'callCovidSafeActivity'");
    view2131363224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCovidSafeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    AbsSearchFragmentV2 target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views after its view is gone; any
    // later use of them by the fragment would hit null.
    target.tvFromCity = null;
    target.tvToCity = null;
    target.llSearchJourneyDate = null;
    target.tvSelectedDate = null;
    target.tvSelectedDay = null;
    target.tvSelectedMonthYear = null;
    target.btnSearchTomorrow = null;
    target.tvOfferText = null;
    target.tvOfferHeader = null;
    target.rlOffers = null;
    target.imgOffers = null;
    target.rlCovid19Safe = null;

    // Removing each listener stops the views from referring back to the fragment.
    view2131362567.setOnClickListener(null);
    view2131362567 = null;
    view2131363461.setOnClickListener(null);
    view2131363461 = null;
    view2131362860.setOnClickListener(null);
    view2131362860 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131362875.setOnClickListener(null);
    view2131362875 = null;
    view2131362928.setOnClickListener(null);
    view2131362928 = null;
    view2131362262.setOnClickListener(null);
    view2131362262 = null;
    view2131363224.setOnClickListener(null);
    view2131363224 = null;
  }
}
