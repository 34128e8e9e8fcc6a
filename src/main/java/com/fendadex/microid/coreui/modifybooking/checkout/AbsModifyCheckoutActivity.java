/*
 * Shows the modification charge and a Pay button. The payment callback turns the outcome into a
 * result code, hands it to gotoBookingResult and closes the screen.
 */
package com.fendadex.microid.coreui.modifybooking.checkout;

import static com.fendadex.microid.corebase.Form.*;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.myaccount.AccountActivity;

/** Modification checkout: posts the order to getPaymentUrl(), then gotoBookingResult. */
public abstract class AbsModifyCheckoutActivity extends AccountActivity {

  @Override protected void onReady() {
    ModifyBookingRequest r = getIntent().getParcelableExtra("intent_booking_request");
    text(col, "Pay Rs " + r.modificationCharges().charges());
    button(col, "Pay", v -> pay(this, getPaymentUrl(), orderId(getIntent().getStringExtra("intent_pg_details")), paid -> {
      // A null payment result means not paid and gives RESULT_CANCELED. The third argument passed
      // on is the intent_app_version extra, not a PNR.
      int code = paid == null ? RESULT_CANCELED : RESULT_OK;
      gotoBookingResult(code, r, getIntent().getStringExtra("intent_app_version"));
      setResult(code);
      finish();
    }));
  }

  public abstract void gotoBookingResult(int responseCode, ModifyBookingRequest bookingRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
