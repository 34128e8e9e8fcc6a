package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import javax.inject.Inject;

/** Presenter of PassengerDetailFragment (the form checks itself: no server calls). */
public class PassengerDetailsPresenter {

  @Inject public PassengerDetailsPresenter() {}
}
