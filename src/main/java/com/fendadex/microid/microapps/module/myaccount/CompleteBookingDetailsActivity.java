/*
 * Shows one booking's full details in the shared base activity, starting from the PNR and
 * upcoming-trip flag that start puts in the intent. Its overrides send the base's actions to this
 * app's screens: editing, cancelling with the loaded BookingDetails, opening feedback and
 * returning home.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreui.feedback.AbsFeedbackFragment;
import com.fendadex.microid.coreui.myaccount.bookedtickets.completebookingdetails.AbsCompleteBookingDetailsActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class CompleteBookingDetailsActivity extends AbsCompleteBookingDetailsActivity {

  /**
   * Launched with plain startActivity, so no result comes back to the caller.
   */
  public static void start(Context context, String pnrNumber,
      boolean isUpcomingTrip) {
    Intent intent = new Intent(context, CompleteBookingDetailsActivity.class);
    intent.putExtra("intent_pnr", pnrNumber);
    intent.putExtra("intent_upcoming_trip", isUpcomingTrip);
    context.startActivity(intent);
  }

  @Override
  protected void initDependencies() {
    super.initDependencies();
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected void callEditBooking(String pnrNo) {
    EditActivity.start(this, pnrNo);
  }

  /**
   * Both the PNR and the full details object are handed on, so completeBookingDetails must be
   * non-null.
   */
  @Override
  public void callCancelBooking(BookingDetails completeBookingDetails) {
    CancelBookingActivity.starter(this,
        completeBookingDetails.pnrNumber(), completeBookingDetails);
  }


  /**
   * Returns a new fragment on every call, and the base decides where it is shown.
   */
  @Override
  public AbsFeedbackFragment openFeedbackFragment() {
    return FeedbackFragment.newInstance();
  }

  @Override protected void
  gotoHomeActivity() {
    HomeActivity.start(this);
  }
}
