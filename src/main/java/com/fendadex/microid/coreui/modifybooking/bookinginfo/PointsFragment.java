package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.os.Parcelable;
import android.widget.Spinner;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreui.myaccount.*;

import java.util.*;

/** Picks one of the pickup or drop-off points in arg_points; arg_selected comes preselected. */
public abstract class PointsFragment extends AccountFragment {
  Spinner choice;

  @Override protected void initViews() {
    List<Parcelable> points = getArguments().getParcelableArrayList("arg_points");
    List<String> rows = new ArrayList<>();
    for (Parcelable p : points) {
      rows.add(p instanceof Pickup ? ((Pickup) p).name() : ((Dropoff) p).name());
    }
    choice = Form.spinner(g, rows);
    choice.setSelection(points.indexOf(getArguments().getParcelable("arg_selected")));
  }

  <T> T selected() {
    return (T) getArguments().getParcelableArrayList("arg_points").get(choice.getSelectedItemPosition());
  }
}
