package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Alternative (Mantis PG) payment checkout of a booking request. */
public class MantisPgCheckoutActivity extends ViewStateActivity {

  public static void start(Activity activity, int requestCode, BookingRequest bookingRequest,
      String versionName) {
    Intent intent = new Intent(activity, MantisPgCheckoutActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_app_version", versionName);
    activity.startActivityForResult(intent, requestCode);
  }
}
