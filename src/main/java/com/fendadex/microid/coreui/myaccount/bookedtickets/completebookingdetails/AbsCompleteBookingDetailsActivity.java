/*
 * Fetches the booking for the intent_pnr extra and builds its summary and action buttons only
 * after the response arrives; until then the column stays empty.
 */
package com.fendadex.microid.coreui.myaccount.bookedtickets.completebookingdetails;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;
import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.fendadex.microid.microapps.R;

/** Booking details for intent_pnr: edit, cancel, feedback (added below), home. */
public abstract class AbsCompleteBookingDetailsActivity extends AccountActivity {
  @Override protected void onReady() {
    String pnr = getIntent().getStringExtra("intent_pnr");
    call(api(this).booking(pnr), b -> {
      text(col, summary(b));
      // Edit and Cancel appear only for an upcoming trip whose status is exactly "CONFIRMED";
      // putting the constant first keeps a null status from throwing.
      if (b.upcoming() && "CONFIRMED".equals(b.status())) {
        button(col, "Edit", v -> callEditBooking(pnr));
        button(col, "Cancel", v -> callCancelBooking(b));
      }
      // replace swaps the fragments in acc_root with no back-stack entry, so Back leaves the
      // activity instead of closing the form.
      button(col, "Feedback", v -> getSupportFragmentManager().beginTransaction()
          .replace(R.id.acc_root, openFeedbackFragment()).commit());
      button(col, "Home", v -> gotoHomeActivity());
    }, this::showError);
  }

  protected abstract void callEditBooking(String pnrNo);

  public abstract void callCancelBooking(BookingDetails completeBookingDetails);

  public abstract AbsFeedbackFragment openFeedbackFragment();

  protected abstract void gotoHomeActivity();
}
