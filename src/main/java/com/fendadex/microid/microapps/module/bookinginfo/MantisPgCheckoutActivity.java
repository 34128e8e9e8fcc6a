/*
 * Checkout activity that differs from CheckoutActivity only in the payment URL it returns. start
 * launches it for a result, with the booking request and the payment-gateway details as extras.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;

/** Alternative (Mantis PG) payment checkout of a booking request. */
public class MantisPgCheckoutActivity extends CheckoutActivity {

  /**
   * The caller gets the checkout outcome in onActivityResult under requestCode.
   */
  public static void start(Activity activity, int requestCode, BookingRequest bookingRequest,
      String pgDetails) {
    Intent intent = new Intent(activity, MantisPgCheckoutActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Overrides the base payment endpoint; the rest of the checkout flow is inherited.
   */
  @Override protected String getPaymentUrl() {
    return "https://www.coachline.example/api/payment/mantisPg";
  }
}
