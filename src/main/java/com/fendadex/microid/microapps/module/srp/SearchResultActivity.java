/*
 * Search results screen for the STA agent over the CRS inventory source. The static starters pack
 * the cities, journey date, agent id and return-trip request into the intent, and the overrides
 * send a chosen route to SeatChartActivity, map links to WebViewActivity and the home action to
 * HomeActivity.
 */
package com.fendadex.microid.microapps.module.srp;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.srp.AbsSearchResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

public class SearchResultActivity extends AbsSearchResultActivity {

  @Override
  protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected InventorySource getSource() {
    // The inventory source this screen reports to the base class.
    return InventorySource.CRS;
  }

  @Override public void onRouteSelected(Route selectedTrip, City source, City destination,
      String journeyDate, ReturnBookingRequest returnBookingRequest) {

    // No earlier booking request exists on a fresh pick, so null and false are passed for the
    // hold-fail arguments.
    SeatChartActivity.start(this, null, selectedTrip, source, destination, journeyDate, returnBookingRequest, false);
  }

  @Override public void openWebViewActivity(String url) {

    WebViewActivity.start(this, getResources().getString(R.string.label_map), url, false, true);
  }

  @Override protected void gotoHomeActivity() {

    HomeActivity.start(this);
  }

  public static void start(Context context, City source, City destination, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    Intent intent = new Intent(context, SearchResultActivity.class);

    intent.putExtra("intent_from_city", source);
    intent.putExtra("intent_to_city", destination);
    intent.putExtra("intent_journey_date", journeyDate);
    intent.putExtra("intent_agent_id", CompanyAgentId.STA);
    intent.putExtra("intent_return_booking_request", returnBookingRequest);
    context.startActivity(intent);
  }

  public static void startWithFlag(Context context, City source, City destination, String journeyDate, ReturnBookingRequest returnBookingRequest) {
    Intent intent = new Intent(context, SearchResultActivity.class);

    // Unlike start, FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing
    // SearchResultActivity in the task, so returning here for a new search does not stack a second
    // results screen on top of the old flow.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("intent_from_city", source);
    intent.putExtra("intent_to_city", destination);
    intent.putExtra("intent_journey_date", journeyDate);
    intent.putExtra("intent_agent_id", CompanyAgentId.STA);
    intent.putExtra("intent_return_booking_request", returnBookingRequest);
    context.startActivity(intent);
  }
}
