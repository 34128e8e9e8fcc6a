/*
 * Shows a phone booking's outcome. A null PNR reads as a failed payment, otherwise the PNR is
 * shown; the passenger, city pair and journey date follow. Done finishes the screen.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.*;

/** Result of a phone-booking payment: status and PNR. */
public class PhoneBookingResultActivity extends ViewStateActivity {

  public static void start(Context context, PhoneBooking phoneBooking, int requestCode,
      String url) {
    Intent intent = new Intent(context, PhoneBookingResultActivity.class);
    // Only the booking goes into the intent; initViews reads it back under this key.
    intent.putExtra("intent_phone_booking", phoneBooking);
    context.startActivity(intent);
  }

  @Override protected void initViews() {
    View root = Form.root(this);
    PhoneBooking b = getIntent().getParcelableExtra("intent_phone_booking");
    // For example, a booking with no PNR shows "Payment failed." and then a line like the
    // passenger's name, from - to, on the date.
    Form.text(root, (b.pnrNumber() == null ? "Payment failed." : "Paid. PNR: " + b.pnrNumber()) + "\n"
        + b.passengerName() + ", " + b.fromCity() + " - " + b.toCity() + " on " + b.journeyDate());
    Form.button(root, "Done", v -> finish());
  }
}
