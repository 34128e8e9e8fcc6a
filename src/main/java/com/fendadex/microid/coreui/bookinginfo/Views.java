package com.fendadex.microid.coreui.bookinginfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.List;
import java.util.Locale;

/** Plain views the booking screens build in code, and the fare of a request. */
public final class Views {
  private Views() {}

  public static TextView text(ViewGroup parent, CharSequence text) {
    TextView view = new TextView(parent.getContext());
    view.setText(text);
    view.setPadding(0, 12, 0, 12);
    parent.addView(view);
    return view;
  }

  public static Button button(ViewGroup parent, String text, View.OnClickListener listener) {
    Button view = new Button(parent.getContext());
    view.setText(text);
    view.setOnClickListener(listener);
    parent.addView(view);
    return view;
  }

  public static EditText edit(ViewGroup parent, String hint, int inputType) {
    EditText view = new EditText(parent.getContext());
    view.setHint(hint);
    view.setInputType(inputType);
    parent.addView(view);
    return view;
  }

  public static Spinner spinner(ViewGroup parent, List<String> items) {
    Spinner view = new Spinner(parent.getContext());
    view.setAdapter(new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    parent.addView(view);
    return view;
  }

  /** Seat fares less the coupon discount. */
  public static double total(BookingRequest request) {
    double total = -request.couponDiscount();
    for (Seat seat : request.selectedSeats()) {
      total += seat.fare();
    }
    return total;
  }

  public static String money(double amount) {
    return String.format(Locale.US, "\u20B9%.2f", amount);
  }
}
