/*
 * Wraps a platform DatePickerDialog in a DialogFragment whose settings live in its arguments, so
 * they survive recreation. getInstance stores the settings. setDateSetListener must be called for
 * a pick to be reported. onCreateDialog opens on the selected date, or today when there is none,
 * with the allowed range counted in whole days from minDate or from now.
 */
package com.fendadex.microid.corecommon.widget.calendarview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/** Date picker limited to minDays..maxDays from today (or from minDate when given). */
public class CustomDatePickerDialog extends DialogFragment {

  /** Called with the picked date and the date selected before. */
  public interface OnDateSetListener {
    void onDateSet(Date date, Date previous);
  }

  /**
   * One day in milliseconds, 86,400,000; as a long it keeps days * DAY from overflowing an int.
   */
  private static final long DAY = 24L * 60 * 60 * 1000;
  private OnDateSetListener listener;

  public static CustomDatePickerDialog getInstance(Date selectedDate, Date minDate, int minDays,
      int maxDays) {
    CustomDatePickerDialog dialog = new CustomDatePickerDialog();
    Bundle args = new Bundle();
    args.putSerializable("arg_selected_date", selectedDate);
    args.putSerializable("arg_min_date", minDate);
    args.putInt("arg_min_days", minDays);
    args.putInt("arg_max_days", maxDays);
    dialog.setArguments(args);
    return dialog;
  }

  public void setDateSetListener(OnDateSetListener listener) {
    this.listener = listener;
  }

  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    Date selected = (Date) args.getSerializable("arg_selected_date");
    Date minDate = (Date) args.getSerializable("arg_min_date");
    long from = minDate == null ? System.currentTimeMillis() : minDate.getTime();
    Calendar c = Calendar.getInstance();
    if (selected != null) {
      c.setTime(selected);
    }
    DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
      Calendar picked = Calendar.getInstance();
      // DatePicker months are zero-based like Calendar's, so they pass straight through; the time
      // of day stays that of the moment of picking.
      picked.set(year, month, day);
      if (listener != null) {
        listener.onDateSet(picked.getTime(), selected);
      }
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    // The minimum is moved back a second so that "today" itself stays selectable.
    dialog.getDatePicker().setMinDate(from + args.getInt("arg_min_days") * DAY - 1000);
    // With minDays 1 and maxDays 30, the picker allows dates from one day after the start, less a
    // second, up to 30 days after the start.
    dialog.getDatePicker().setMaxDate(from + args.getInt("arg_max_days") * DAY);
    return dialog;
  }
}
