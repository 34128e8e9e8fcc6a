package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;
import com.google.gson.*;
import javax.inject.Inject;

/** Booking checkout: Pay posts the order to getPaymentUrl(), then gotoBookingResult with status and PNR. */
public abstract class AbsCheckoutActivity extends ViewStateActivity {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;

  @Override protected abstract void initDependencies();

  @Override protected void initViews() {
    setContentView(R.layout.bk_screen);
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    // pgDetails names the order
    JsonObject body = JsonParser.parseString(getIntent().getStringExtra("intent_pg_details")).getAsJsonObject();
    Form.text(findViewById(R.id.bk_col), "Amount: Rs " + request.total());
    Form.button(findViewById(R.id.bk_col), "Pay now", v -> api.pay(prefs.toApiUrl(getPaymentUrl()), body)
        .enqueue(new ApiCallback<JsonObject>() {
          @Override public void onSuccess(JsonObject answer) {
            int status = "success".equals(answer.get("status").getAsString()) ? RESULT_OK : RESULT_CANCELED;
            setResult(status);
            gotoBookingResult(status, request, status == RESULT_OK ? answer.get("pnr").getAsString() : null);
            finish();
          }

          @Override public void onError(String message) {
            showError(message);
          }
        }));
  }

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest,
      String pnrNumber);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
