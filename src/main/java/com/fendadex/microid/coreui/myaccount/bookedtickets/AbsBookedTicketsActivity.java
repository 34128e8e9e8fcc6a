/*
 * Fetches the bookings for the stored mobile into a ListView on the column. A tap opens full
 * details with the upcoming flag, and a long press edits an upcoming trip or opens rating for a
 * past one.
 */
package com.fendadex.microid.coreui.myaccount.bookedtickets;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.ListView;

import com.fendadex.microid.coreui.myaccount.AccountActivity;

/** Booked tickets: tap -> details; long-press -> edit, or rate a past trip. */
public abstract class AbsBookedTicketsActivity extends AccountActivity {

  @Override protected void onReady() {
    text(col, "Long-press a trip to edit or rate it");
    ListView l = add(col, new ListView(this));
    call(api(this).bookings(prefs(this).getMobile()), list -> {
      bookings(l, list, b -> callCompleteBookingDetailsActivity(b.pnrNumber(), b.upcoming()));
      // Returning true consumes the long press, so the tap listener does not fire as well.
      l.setOnItemLongClickListener((p, v, i, id) -> {
        if (list.get(i).upcoming()) {
          callEditBooking(list.get(i).pnrNumber());
        } else {
          gotoRateThisTrip();
        }
        return true;
      });
    }, this::showError);
  }

  protected abstract void callCompleteBookingDetailsActivity(String pnrNo, boolean isUpcomingTrip);

  public abstract void gotoRateThisTrip();

  public abstract void callEditBooking(String pnrNo);
}
