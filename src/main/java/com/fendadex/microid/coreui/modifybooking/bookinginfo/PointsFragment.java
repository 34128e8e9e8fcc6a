package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.os.Parcelable;

/** The booking-info point chooser with the booking's own point (arg_selected) preselected. */
public abstract class PointsFragment extends com.fendadex.microid.coreui.bookinginfo.PointsFragment<Parcelable> {

  @Override protected void initViews() {
    super.initViews();
    spinner.setSelection(getArguments().getParcelableArrayList("arg_points").indexOf(getArguments().getParcelable("arg_selected")));
  }
}
