/*
 * Two-step cancellation. onReady first calls cancelBooking with quote set, to show the refund for
 * the PNR. Only the Confirm button sends the same call without quote, and the screen finishes on
 * success. Both failures go to showError.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.myaccount.AccountActivity;

/** Cancels a booking: shows the refund for the PNR and asks for confirmation. */
public class CancelBookingActivity extends AccountActivity {

  public static void starter(Context context, String pnrNumber, BookingDetails bookingDetails) {
    Intent intent = new Intent(context, CancelBookingActivity.class);
    // Only the PNR goes into the intent; onReady reads it back under the same key.
    intent.putExtra("intent_pnr", pnrNumber);
    context.startActivity(intent);
  }

  @Override protected void onReady() {
    String pnr = getIntent().getStringExtra("intent_pnr");
    // The confirm button is added only after the quote call succeeds, so a failed quote leaves no
    // way to cancel here.
    call(api(this).cancelBooking(json("pnr", pnr, "quote", true)), q -> {
      text(col, "Refund Rs " + q.get("refund"));
      button(col, "Confirm cancellation", v -> call(api(this).cancelBooking(json("pnr", pnr)), r -> finish(),
          this::showError));
    }, this::showError);
  }
}
