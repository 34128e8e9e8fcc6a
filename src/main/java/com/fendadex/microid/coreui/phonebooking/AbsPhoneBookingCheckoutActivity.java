package com.fendadex.microid.coreui.phonebooking;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.form.Form;

import javax.inject.Inject;

/** Phone booking checkout: pays the booking's order at getPgUrl() + intent_url, then gotoBookingResult. */
public abstract class AbsPhoneBookingCheckoutActivity extends ViewStateActivity {
  @Inject protected ApiService api;
  @Inject protected SharedPreferenceAPI prefs;

  @Override protected abstract void initDependencies();

  protected abstract String getPgUrl();

  public abstract void gotoBookingResult(int requestCode, PhoneBooking phoneBooking, String url);

  @Override protected void onReady() {
    PhoneBooking b = getIntent().getParcelableExtra("intent_phone_booking");
    String url = getIntent().getStringExtra("intent_url");
    showLoading();
    Form.pay(api, prefs.toApiUrl(getPgUrl() + url), b.orderId(), paid -> {
      gotoBookingResult(getIntent().getIntExtra("intent_req_code", 0), PhoneBooking.create(b.bookingId(),
          b.mobile(), b.passengerName(), b.fromCity(), b.toCity(), b.journeyDate(), b.amount(),
          paid == null ? b.status() : "PAID", paid == null ? null : paid.get("pnr").getAsString(), b.orderId()), url);
      setResult(paid == null ? RESULT_CANCELED : RESULT_OK);
      finish();
    });
  }
}
