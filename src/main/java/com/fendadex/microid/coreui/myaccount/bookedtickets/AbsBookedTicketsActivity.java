package com.fendadex.microid.coreui.myaccount.bookedtickets;

import com.fendadex.microid.corebase.ViewStateActivity;

/** Booked tickets (api/bookings): tap -> details, edit -> callEditBooking, past -> gotoRateThisTrip. */
public abstract class AbsBookedTicketsActivity extends ViewStateActivity {

  @Override protected void initDependencies() {}

  protected abstract void callCompleteBookingDetailsActivity(String pnrNo, boolean isUpcomingTrip);

  public abstract void gotoRateThisTrip();

  public abstract void callEditBooking(String pnrNo);
}
