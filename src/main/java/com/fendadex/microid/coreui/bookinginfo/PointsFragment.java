package com.fendadex.microid.coreui.bookinginfo;

import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.Spinner;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;
import java.util.*;

/** A choice among the route's pickup or drop-off points (argument "arg_points"). */
public abstract class PointsFragment<T extends Parcelable> extends ViewStateFragment {
  List<T> points;
  Spinner spinner;

  protected abstract String label(T point);

  @Override protected int getContentLayout() {
    return R.layout.bk_frag;
  }

  @Override protected void initViews() {
    points = getArguments().getParcelableArrayList("arg_points");
    List<String> labels = new ArrayList<>();
    for (T point : points) {
      labels.add(label(point));
    }
    spinner = Views.spinner((ViewGroup) getView(), labels);
  }

  public T selected() {
    return points.get(spinner.getSelectedItemPosition());
  }
}
