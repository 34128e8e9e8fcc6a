package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.ApiService;

import javax.inject.Inject;

/** Loads the user's open tickets (api/vouchers) for AbsOpenTicketFragment. */
public class OpenTicketPresenter {

  private final ApiService api;
  private AbsOpenTicketFragment view;

  @Inject public OpenTicketPresenter(ApiService api) {
    this.api = api;
  }

  public void attachView(AbsOpenTicketFragment view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }
}
