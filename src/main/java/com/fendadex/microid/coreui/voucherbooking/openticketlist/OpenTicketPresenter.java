/*
 * Fetches vouchers for the saved mobile number as soon as a fragment attaches, and hands them back
 * unless that fragment has since detached.
 */
package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.corebase.Form;
import javax.inject.Inject;

/** Loads the user's open tickets (api/vouchers) for AbsOpenTicketFragment. */
public class OpenTicketPresenter {

  private final ApiService api;
  private final SharedPreferenceAPI prefs;
  private AbsOpenTicketFragment view;

  @Inject public OpenTicketPresenter(ApiService api, SharedPreferenceAPI prefs) {
    this.api = api;
    this.prefs = prefs;
  }

  public void attachView(AbsOpenTicketFragment view) {
    this.view = view;
    Form.call(api.vouchers(prefs.getMobile()), list -> {
      // The check reads the field, but the call and the error route use the fragment passed to
      // attachView. Errors therefore still reach it after detach.
      if (this.view != null) {
        view.showOpenTickets(list);
      }
    }, view::showError);
  }

  public void detachView() {
    view = null;
  }
}
