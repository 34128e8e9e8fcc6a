package com.fendadex.microid.coreui.bookinginfo;

import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.model.*;
import java.util.List;

/** Plain views the booking screens build in code; a request's fare. */
public final class Views {
  private Views() {}

  public static <V extends TextView> V add(ViewGroup parent, V view, CharSequence text) {
    view.setText(text);
    parent.addView(view);
    return view;
  }

  public static TextView text(ViewGroup parent, CharSequence text) {
    return add(parent, new TextView(parent.getContext()), text);
  }

  public static void button(ViewGroup parent, String text, View.OnClickListener listener) {
    add(parent, new Button(parent.getContext()), text).setOnClickListener(listener);
  }

  public static EditText edit(ViewGroup parent, String hint) {
    EditText edit = add(parent, new EditText(parent.getContext()), null);
    edit.setHint(hint);
    return edit;
  }

  public static Spinner spinner(ViewGroup parent, List<?> items) {
    Spinner spinner = new Spinner(parent.getContext());
    spinner.setAdapter(new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_list_item_1, items));
    parent.addView(spinner);
    return spinner;
  }

  public static double total(BookingRequest request) {
    double total = -request.couponDiscount();
    for (Seat seat : request.selectedSeats()) {
      total += seat.fare();
    }
    return total;
  }
}
