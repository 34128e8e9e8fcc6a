package com.fendadex.microid.coreui.myaccount.bookedtickets.completebookingdetails;

import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;
import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.fendadex.microid.microapps.R;

/** Booking details for intent_pnr: edit, cancel, feedback in a container, home. */
public abstract class AbsCompleteBookingDetailsActivity extends AccountActivity {
  LinearLayout info;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    info = column(g, -1);
    column(g, R.id.acc_box);
  }

  @Override protected void initDependencies() {}

  /** Loads again after a cancellation. */
  @Override protected void onResume() {
    super.onResume();
    String pnr = getIntent().getStringExtra("intent_pnr");
    call(api(this).booking(pnr), b -> {
      info.removeAllViews();
      text(info, summary(b));
      if (getIntent().getBooleanExtra("intent_upcoming_trip", false) && "CONFIRMED".equals(b.status())) {
        button(info, "Edit", v -> callEditBooking(pnr));
        button(info, "Cancel", v -> callCancelBooking(b));
      }
      button(info, "Feedback", v -> getSupportFragmentManager().beginTransaction()
          .replace(R.id.acc_box, openFeedbackFragment()).commit());
      button(info, "Home", v -> gotoHomeActivity());
    }, this::showError);
  }

  protected abstract void callEditBooking(String pnrNo);

  public abstract void callCancelBooking(BookingDetails completeBookingDetails);

  public abstract AbsFeedbackFragment openFeedbackFragment();

  protected abstract void gotoHomeActivity();
}
