/*
 * Shows the booking outcome from intent extras and, on success, saves the request's passengers to
 * the local history. Navigation goes through abstract hooks that the subclass supplies. Which
 * buttons appear depends on success, the modified flag and whether a return leg exists.
 */
package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.corebase.Form;
import android.os.Bundle;
import android.widget.*;
import com.fendadex.microid.coreapi.local.PassengerHistoryDb;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

/** Booking result: logo, status + PNR; Home, T&amp;C, Privacy, Book return; a confirmed one saves its passengers. */
public abstract class AbsBookingResultActivity extends ViewStateActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bk_screen);
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    // The extra must equal RESULT_OK. A missing extra defaults to 0, which is RESULT_CANCELED, so
    // the page then reads as failed.
    boolean ok = getIntent().getIntExtra("intent_transaction_status", 0) == RESULT_OK;
    // Saving only when savedInstanceState is null keeps a rotation from storing the same
    // passengers twice.
    if (ok && savedInstanceState == null) {
      new PassengerHistoryDb(this).save(request.paxDetailsList());
    }
    LinearLayout col = findViewById(R.id.bk_col);
    ImageView logo = new ImageView(this);
    logo.setImageResource(getBrandLogo());
    col.addView(logo);
    Form.text(col, ok ? "Booking confirmed. PNR: " + getIntent().getStringExtra("intent_pnr_number") : "Payment failed");
    Form.button(col, "Home", v -> gotoHomeActivity());
    Form.button(col, "Terms", v -> openTnC());
    Form.button(col, "Privacy", v -> openPrivacy());
    // a modified booking's result has a Back button and no return leg to book
    boolean modified = getIntent().getBooleanExtra("intent_modified_success_called", false);
    if (modified) {
      Form.button(col, "Back", v -> finish());
    }
    // Book return is offered only for a successful, unmodified booking that has no return leg yet;
    // it passes false as isReturnBookingBooked.
    if (ok && !modified && request.returnBookingRequest() == null) {
      Form.button(col, "Book return", v -> passReturnBookingParams(request, false));
    }
  }

  @Override protected abstract void initDependencies();

  protected abstract void gotoHomeActivity();

  public abstract void openTnC();

  public abstract void openPrivacy();

  protected abstract void passReturnBookingParams(BookingRequest bookingRequest,
      boolean isReturnBookingBooked);

  public abstract int agentId();

  public abstract int getBrandLogo();
}
