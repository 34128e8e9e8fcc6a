package com.fendadex.microid.microapps.module.phonebooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.R;

/** Result of a phone-booking payment: status and PNR. */
public class PhoneBookingResultActivity extends ViewStateActivity {

  public static void start(Context context, PhoneBooking phoneBooking, int requestCode,
      String url) {
    Intent intent = new Intent(context, PhoneBookingResultActivity.class);
    intent.putExtra("intent_phone_booking", phoneBooking);
    intent.putExtra("intent_req_code", requestCode);
    intent.putExtra("intent_url", url);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.vch_form);
  }

  @Override protected void initViews() {
    ViewGroup root = findViewById(R.id.vch_form);
    PhoneBooking b = getIntent().getParcelableExtra("intent_phone_booking");
    Form.text(root, ("PAID".equals(b.status()) ? "Payment successful. PNR: " + b.pnrNumber() : "Payment failed.")
        + "\n" + b.bookingId() + ": " + b.passengerName() + ", " + b.fromCity() + " - " + b.toCity()
        + " on " + b.journeyDate() + ", Rs " + b.amount());
    Form.button(root, "Done", v -> finish());
  }
}
