/*
 * Lists the user's booked tickets through the shared base activity and routes its callbacks.
 * Opening a ticket starts CompleteBookingDetailsActivity with the PNR and upcoming-trip flag, and
 * editing starts EditActivity with the PNR.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.myaccount.bookedtickets.AbsBookedTicketsActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.editbooking.EditActivity;

public class BookedTicketsActivity extends AbsBookedTicketsActivity {
  public static void start(Context context) {
    Intent intent = new Intent(context, BookedTicketsActivity.class);
    context.startActivity(intent);
  }

  /**
   * super runs first so the base's own setup happens before the application component injects this
   * class's fields.
   */
  @Override protected void initDependencies() {
    super.initDependencies();
    App.get(this).getComponent().inject(this);
  }

    @Override
    protected void callCompleteBookingDetailsActivity(String pnrNo, boolean isUpcomingTrip) {
        CompleteBookingDetailsActivity.start(this, pnrNo, isUpcomingTrip);
    }

    @Override
    public void gotoRateThisTrip() {

    }

    @Override
    public void callEditBooking(String pnrNo) {
        EditActivity.start(this,pnrNo);
    }
}
