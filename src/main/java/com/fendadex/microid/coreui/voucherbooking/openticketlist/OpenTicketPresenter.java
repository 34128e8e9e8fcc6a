package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreui.form.Form;
import javax.inject.Inject;

/** Loads the signed-in user's open tickets (api/vouchers) for AbsOpenTicketFragment. */
public class OpenTicketPresenter {

  private final ApiService api;
  private final SharedPreferenceAPI prefs;
  private AbsOpenTicketFragment view;

  @Inject public OpenTicketPresenter(ApiService api, SharedPreferenceAPI prefs) {
    this.api = api;
    this.prefs = prefs;
  }

  /** Attaches the view and loads its tickets. */
  public void attachView(AbsOpenTicketFragment view) {
    this.view = view;
    Form.call(api.vouchers(prefs.getMobile()), list -> {
      if (this.view != null) {
        this.view.showOpenTickets(list);
      }
    }, view::showError);
  }

  public void detachView() {
    view = null;
  }
}
