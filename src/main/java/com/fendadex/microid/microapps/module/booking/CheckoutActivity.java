/*
 * Hands a finished booking to the shared checkout screen, then sends the payment outcome on to the
 * booking result screen. Callers use start, which puts the request, gateway details, order id and
 * an app version label into the intent and also keeps the request in a static field. The base
 * class then runs payment against the two endpoints returned here.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity{
  public static BookingRequest bookingRequest;
  private static final String VERSION_CODE = "24.03.12";

  public static void start(Activity context, int requestCode, BookingRequest bookingRequest,
      String pgDetails, String orderId) {
    Intent intent = new Intent(context,CheckoutActivity.class);
    intent.putExtra("intent_booking_request",bookingRequest);
    // Overwritten on every start, so the field holds the most recent request even when the intent
    // is not at hand.
    CheckoutActivity.bookingRequest = bookingRequest;
    intent.putExtra("intent_pg_details",pgDetails);
    intent.putExtra("intent_app_version",VERSION_CODE);
    intent.putExtra("intent_order_id", orderId);
    context.startActivityForResult(intent,requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int transactionStatus,
      BookingRequest bookingRequest, String pnrNumber) {
    // The back-button flag is always false on this path.
    BookingResultActivity.start(this,bookingRequest,transactionStatus,pnrNumber,false);
  }

  @Override protected String getPaymentUrl() {
    return "https://www.coachline.example/api/payment/makePaymentAPPV4";
  }

  @Override protected String getPgUrl() {
    return "https://www.coachline.example/";
  }
}
