package com.fendadex.microid.coreui.phonebooking;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.*;
import com.google.gson.Gson;
import javax.inject.Inject;

/** Phone booking checkout: pays the booking's order at getPgUrl() + intent_url, then gotoBookingResult. */
public abstract class AbsPhoneBookingCheckoutActivity extends ViewStateActivity {
  @Inject protected Gson gson;

  @Override protected abstract void initDependencies();

  protected abstract String getPgUrl();

  public abstract void gotoBookingResult(int requestCode, PhoneBooking phoneBooking, String url);

  @Override protected void onReady() {
    PhoneBooking b = getIntent().getParcelableExtra("intent_phone_booking");
    String url = getIntent().getStringExtra("intent_url");
    Form.pay(this, getPgUrl() + url, b.orderId(), paid -> {
      setResult(paid == null ? RESULT_CANCELED : RESULT_OK);
      // a paid answer is the booking with its PNR
      gotoBookingResult(getIntent().getIntExtra("intent_req_code", 0),
          paid == null ? b : gson.fromJson(paid, PhoneBooking.class), url);
      finish();
    });
  }
}
