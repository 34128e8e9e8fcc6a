/*
 * Shared static helpers: column containers that carry an id for fragments, flat JSON request
 * bodies built from key-value pairs, and booking list rows whose taps map back to the source list.
 */
package com.fendadex.microid.coreui.myaccount;

import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.Form;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;

/** Parts of the account and modify screens: a column, JSON bodies, booking rows. */
public final class Ui {
  public static LinearLayout column(ViewGroup parent, int id) {
    LinearLayout l = Form.add(parent, new LinearLayout(parent.getContext()));
    l.setOrientation(LinearLayout.VERTICAL);
    l.setId(id);
    return l;
  }

  /**
   * Arguments alternate key and value, and each value is stored with String.valueOf:
   * json("rating", 5, "x", null) gives {"rating":"5","x":"null"}. An odd count throws at the last
   * key.
   */
  public static JsonObject json(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
    }
    return o;
  }

  public static String summary(BookingDetails b) {
    String seats = "";
    for (Seat s : b.selectedSeats()) {
      seats += s.seatNumber() + " ";
    }
    return b.pnrNumber() + " " + b.status() + "\n" + b.fromCity().name() + " - " + b.toCity().name() + " "
        + b.journeyDate() + "\nSeats " + seats + "Rs " + b.totalFare();
  }

  /**
   * Rows keep the list's order, so click position i is list.get(i).
   */
  public static void bookings(ListView l, List<BookingDetails> list, Consumer<BookingDetails> open) {
    List<String> rows = new ArrayList<>();
    for (BookingDetails b : list) {
      rows.add(summary(b));
    }
    l.setAdapter(new ArrayAdapter<>(l.getContext(), android.R.layout.simple_list_item_1, rows));
    l.setOnItemClickListener((p, v, i, id) -> open.accept(list.get(i)));
  }
}
