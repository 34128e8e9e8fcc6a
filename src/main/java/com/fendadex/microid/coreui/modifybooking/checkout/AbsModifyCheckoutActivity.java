package com.fendadex.microid.coreui.modifybooking.checkout;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.google.gson.JsonParser;

/** Modification checkout: posts the order to getPaymentUrl(), then gotoBookingResult. */
public abstract class AbsModifyCheckoutActivity extends AccountActivity {

  @Override protected void onReady() {
    ModifyBookingRequest r = getIntent().getParcelableExtra("intent_booking_request");
    String order = JsonParser.parseString(getIntent().getStringExtra("intent_pg_details")).getAsJsonObject()
        .get("orderId").getAsString();
    text(g, "Pay Rs " + r.modificationCharges().charges());
    button(g, "Pay", v -> call(api(this).pay(prefs(this).toApiUrl(getPaymentUrl()), json("orderId", order)), o -> {
      int code = "success".equals(o.get("status").getAsString()) ? RESULT_OK : RESULT_CANCELED;
      gotoBookingResult(code, r, getIntent().getStringExtra("intent_app_version"));
      setResult(code);
      finish();
    }, this::showError));
  }

  public abstract void gotoBookingResult(int responseCode, ModifyBookingRequest bookingRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
