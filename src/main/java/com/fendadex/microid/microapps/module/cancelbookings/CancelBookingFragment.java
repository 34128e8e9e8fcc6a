package com.fendadex.microid.microapps.module.cancelbookings;

import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.EditText;

import com.fendadex.microid.coreui.myaccount.AccountFragment;

/** Cancel booking: finds a booking by PNR and mobile and opens its cancellation. */
public class CancelBookingFragment extends AccountFragment {

  public static CancelBookingFragment newInstance() {
    return new CancelBookingFragment();
  }

  @Override protected void initViews() {
    EditText pnr = field(g, "PNR");
    EditText mobile = field(g, "Mobile number");
    button(g, "Find booking", v -> call(api(getContext()).booking(val(pnr)), b -> {
      if (val(mobile).equals(b.passengerMobile())) {
        CancelBookingActivity.starter(getContext(), b.pnrNumber(), b);
      } else {
        showError("No booking with this PNR and mobile");
      }
    }, this::showError));
  }
}
