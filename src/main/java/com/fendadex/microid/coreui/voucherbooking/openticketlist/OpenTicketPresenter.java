package com.fendadex.microid.coreui.voucherbooking.openticketlist;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.VoucherBookingDetails;

import java.util.List;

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

  public void attachView(AbsOpenTicketFragment view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public void getOpenTickets() {
    view.showLoading();
    api.vouchers(prefs.getMobile()).enqueue(new ApiCallback<List<VoucherBookingDetails>>() {
      @Override public void onSuccess(List<VoucherBookingDetails> vouchers) {
        if (view != null) {
          view.showContent();
          view.showOpenTickets(vouchers);
        }
      }

      @Override public void onError(String message) {
        if (view != null) {
          view.showError(message);
        }
      }
    });
  }
}
