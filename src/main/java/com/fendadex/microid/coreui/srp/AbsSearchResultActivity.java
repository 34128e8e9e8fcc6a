package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Search results: routes for the extras; row tap -> onRouteSelected, map link -> openWebViewActivity. */
public abstract class AbsSearchResultActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract InventorySource getSource();

  public abstract void onRouteSelected(Route selectedTrip, City source, City destination,
      String journeyDate, ReturnBookingRequest returnBookingRequest);

  public abstract void openWebViewActivity(String url);

  protected abstract void gotoHomeActivity();
}
