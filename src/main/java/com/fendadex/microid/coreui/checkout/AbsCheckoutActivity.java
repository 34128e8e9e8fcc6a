package com.fendadex.microid.coreui.checkout;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.Views;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

/** Booking checkout: Pay posts the order to getPaymentUrl(), then gotoBookingResult with status and PNR. */
public abstract class AbsCheckoutActivity extends ViewStateActivity {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;
  BookingRequest request;
  String orderId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bk_screen);
    setTitle("Payment");
  }

  @Override protected abstract void initDependencies();

  @Override protected void initViews() {
    request = getIntent().getParcelableExtra("intent_booking_request");
    orderId = getIntent().getStringExtra("intent_order_id");
    if (orderId == null) {
      orderId = JsonParser.parseString(getIntent().getStringExtra("intent_pg_details")).getAsJsonObject()
          .get("orderId").getAsString();
    }
    LinearLayout col = findViewById(R.id.bk_col);
    Views.text(col, "Order " + orderId + "\nAmount: " + Views.money(Views.total(request)));
    Views.button(col, "Pay now", v -> onRetry());
  }

  @Override protected void onRetry() {
    showLoading();
    JsonObject body = new JsonObject();
    body.addProperty("orderId", orderId);
    api.pay(prefs.toApiUrl(getPaymentUrl()), body).enqueue(new ApiCallback<JsonObject>() {
      @Override public void onSuccess(JsonObject answer) {
        showContent();
        int status = "success".equals(answer.get("status").getAsString()) ? RESULT_OK : RESULT_CANCELED;
        setResult(status);
        gotoBookingResult(status, request, status == RESULT_OK ? answer.get("pnr").getAsString() : null);
        finish();
      }

      @Override public void onError(String message) {
        showError(message);
      }
    });
  }

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest,
      String pnrNumber);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
