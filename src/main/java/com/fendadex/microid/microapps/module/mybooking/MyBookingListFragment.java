/*
 * Looks up the bookings of a mobile number, prefilled from preferences, and lists them. Tapping a
 * booking opens its details with its PNR and upcoming flag.
 */
package com.fendadex.microid.microapps.module.mybooking;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.widget.*;

import com.fendadex.microid.coreui.myaccount.AccountFragment;
import com.fendadex.microid.microapps.module.myaccount.CompleteBookingDetailsActivity;

/** My bookings: the bookings of a mobile number; tap shows the details. */
public class MyBookingListFragment extends AccountFragment {
  ListView list;

  public static MyBookingListFragment newInstance() {
    return new MyBookingListFragment();
  }

  @Override protected void initViews() {
    EditText mobile = edit(col, "Mobile number");
    mobile.setText(prefs(getContext()).getMobile());
    // The reply handler uses the list field, which is assigned just after this button is built and
    // before any tap can run the call.
    button(col, "Find bookings", v -> call(api(getContext()).bookings(val(mobile)), all -> bookings(list, all,
        b -> CompleteBookingDetailsActivity.start(getContext(), b.pnrNumber(), b.upcoming())), this::showError));
    list = add(col, new ListView(getContext()));
  }
}
