package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import com.fendadex.microid.coreapi.ApiService;

import javax.inject.Inject;

/** Presenter of PassengerDetailFragment. */
public class PassengerDetailsPresenter {

  private final ApiService api;
  private PassengerDetailFragment view;

  @Inject public PassengerDetailsPresenter(ApiService api) {
    this.api = api;
  }

  public void attachView(PassengerDetailFragment view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }
}
