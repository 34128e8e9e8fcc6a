/*
 * Fragment with one PNR field and a button that opens CompleteBookingDetailsActivity for the typed
 * PNR.
 */
package com.fendadex.microid.microapps.module.bookingview;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.EditText;

import com.fendadex.microid.coreui.myaccount.AccountFragment;
import com.fendadex.microid.microapps.module.myaccount.CompleteBookingDetailsActivity;

/** View booking: looks a booking up by PNR and shows its details. */
public class ViewBookingFragment extends AccountFragment {

  public static ViewBookingFragment newInstance() {
    return new ViewBookingFragment();
  }

  @Override protected void initViews() {
    EditText pnr = edit(col, "PNR");
    // val reads the field when the button is tapped. true sits where MyBookingListFragment passes
    // the booking's upcoming flag.
    button(col, "View booking", v -> CompleteBookingDetailsActivity.start(getContext(), val(pnr), true));
  }
}
