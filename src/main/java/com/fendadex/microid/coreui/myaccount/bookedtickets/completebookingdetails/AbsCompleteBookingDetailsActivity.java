package com.fendadex.microid.coreui.myaccount.bookedtickets.completebookingdetails;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;

/** Booking details for intent_pnr: edit, cancel, feedback in a container, home. */
public abstract class AbsCompleteBookingDetailsActivity extends ViewStateActivity {

  @Override protected void initDependencies() {}

  protected abstract void callEditBooking(String pnrNo);

  public abstract void callCancelBooking(BookingDetails completeBookingDetails);

  public abstract AbsFeedbackFragment openFeedbackFragment();

  protected abstract void gotoHomeActivity();
}
