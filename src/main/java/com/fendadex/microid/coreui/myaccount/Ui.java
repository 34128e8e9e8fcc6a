package com.fendadex.microid.coreui.myaccount;

import android.content.Context;
import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.App;
import com.google.gson.JsonObject;
import java.util.*;
import retrofit2.Call;

/** Parts of the account and modify screens: plain views added in code, API calls. */
public final class Ui {
  public interface Ok<T> {
    void on(T t);
  }

  public static ApiService api(Context c) {
    return App.get(c).getComponent().apiService();
  }

  public static SharedPreferenceAPI prefs(Context c) {
    return App.get(c).getComponent().sharedPreferenceAPI();
  }

  public static <T extends View> T add(ViewGroup g, T v) {
    g.addView(v);
    return v;
  }

  public static <T extends TextView> T add(ViewGroup g, T v, String s) {
    v.setText(s);
    return add(g, v);
  }

  public static TextView text(ViewGroup g, String s) {
    return add(g, new TextView(g.getContext()), s);
  }

  public static EditText field(ViewGroup g, String hint) {
    EditText e = add(g, new EditText(g.getContext()));
    e.setHint(hint);
    return e;
  }

  public static void button(ViewGroup g, String label, View.OnClickListener l) {
    add(g, new Button(g.getContext()), label).setOnClickListener(l);
  }

  public static LinearLayout column(ViewGroup g, int id) {
    LinearLayout l = add(g, new LinearLayout(g.getContext()));
    l.setOrientation(LinearLayout.VERTICAL);
    l.setId(id);
    return l;
  }

  public static Spinner spinner(ViewGroup g, List<String> rows) {
    Spinner s = add(g, new Spinner(g.getContext()));
    s.setAdapter(new ArrayAdapter<>(g.getContext(), android.R.layout.simple_list_item_1, rows));
    return s;
  }

  public static String val(EditText e) {
    return e.getText().toString().trim();
  }

  public static JsonObject json(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
    }
    return o;
  }

  public static <T> void call(Call<T> call, Ok<T> ok, Ok<String> error) {
    call.enqueue(new ApiCallback<T>() {
      @Override public void onSuccess(T body) {
        ok.on(body);
      }

      @Override public void onError(String message) {
        error.on(message);
      }
    });
  }

  public static String summary(BookingDetails b) {
    String seats = "";
    for (Seat s : b.selectedSeats()) {
      seats += s.seatNumber() + " ";
    }
    return b.pnrNumber() + " " + b.status() + "\n" + b.fromCity().name() + " - " + b.toCity().name() + " "
        + b.journeyDate() + "\nSeats " + seats + "Rs " + b.totalFare();
  }

  public static void bookings(ListView l, List<BookingDetails> list, Ok<BookingDetails> open) {
    List<String> rows = new ArrayList<>();
    for (BookingDetails b : list) {
      rows.add(summary(b));
    }
    l.setAdapter(new ArrayAdapter<>(l.getContext(), android.R.layout.simple_list_item_1, rows));
    l.setOnItemClickListener((p, v, i, id) -> open.on(list.get(i)));
  }
}
