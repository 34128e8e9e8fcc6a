/*
 * Fragment that fetches a booking by PNR and opens CancelBookingActivity only when the typed
 * mobile equals the booking's passenger mobile.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.EditText;

import com.fendadex.microid.coreui.myaccount.AccountFragment;

/** Cancel booking: finds a booking by PNR and mobile, then cancels it in CancelBookingActivity. */
public class CancelBookingFragment extends AccountFragment {
  public static CancelBookingFragment newInstance() {
    return new CancelBookingFragment();
  }

  @Override protected void initViews() {
    EditText pnr = edit(col, "PNR");
    EditText mobile = edit(col, "Mobile number");
    button(col, "Find booking", v -> call(api(getContext()).booking(val(pnr)), b -> {
      // equals is an exact string match, so a number typed with spaces or a prefix counts as a
      // mismatch, and a null stored mobile never matches.
      if (val(mobile).equals(b.passengerMobile())) {
        // The PNR passed on is the server's b.pnrNumber(), not the typed text.
        CancelBookingActivity.starter(getContext(), b.pnrNumber(), b);
      } else {
        showError("This mobile number did not make that booking");
      }
    }, this::showError));
  }
}
