package com.fendadex.microid.microapps.module.bookingview;

import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.*;

import com.fendadex.microid.coreui.myaccount.AccountFragment;

/** View booking: looks a booking up by PNR and shows its details. */
public class ViewBookingFragment extends AccountFragment {
  TextView details;

  public static ViewBookingFragment newInstance() {
    return new ViewBookingFragment();
  }

  @Override protected void initViews() {
    EditText pnr = field(g, "PNR");
    button(g, "View booking", v -> call(api(getContext()).booking(val(pnr)),
        b -> details.setText(summary(b)), this::showError));
    details = text(g, "");
  }
}
