/*
 * Fills a spinner on the fragment's view with the arg_points list and hands back the chosen item
 * as T; the modify-booking choosers build on it.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.Form;
import android.os.Parcelable;
import android.widget.Spinner;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.R;

/** A choice among the route's pickup or drop-off points (argument "arg_points"). */
public class PointsFragment<T extends Parcelable> extends ViewStateFragment {
  protected Spinner spinner;

  @Override protected int getContentLayout() {
    return R.layout.bk_frag;
  }

  @Override protected void initViews() {
    spinner = Form.spinner(getView(), getArguments().getParcelableArrayList("arg_points"));
  }

  /**
   * Valid only after initViews has set spinner, and T must match the type of the arg_points items.
   */
  public T selected() {
    return (T) spinner.getSelectedItem();
  }
}
