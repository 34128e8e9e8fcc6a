package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.corebase.ViewStateActivity;

import javax.inject.Inject;

/** Details of one open ticket (intent_booking_request). */
public abstract class AbsOpenTicketDetailsActivity extends ViewStateActivity {

  @Inject protected PreferenceApi preferenceApi;

  @Override protected abstract void initDependencies();
}
