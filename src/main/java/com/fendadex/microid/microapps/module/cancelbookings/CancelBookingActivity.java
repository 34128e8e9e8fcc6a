package com.fendadex.microid.microapps.module.cancelbookings;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Cancels a booking: shows the refund for the PNR and asks for confirmation. */
public class CancelBookingActivity extends ViewStateActivity {

  public static void starter(Context context, String pnrNumber, BookingDetails bookingDetails) {
    Intent intent = new Intent(context, CancelBookingActivity.class);
    intent.putExtra("intent_pnr", pnrNumber);
    intent.putExtra("intent_booking_details", bookingDetails);
    context.startActivity(intent);
  }
}
