package com.fendadex.microid.coreui.form;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;

import retrofit2.Call;

/** Builds the plain screens of vouchers, phone booking, cargo, bus hire and track bus in code. */
public final class Form {
  private Form() {}

  public static <T extends View> T add(ViewGroup root, T view) {
    root.addView(view);
    return view;
  }

  /** A field whose hint is also its content description. */
  public static EditText edit(ViewGroup root, String hint, String value) {
    EditText e = add(root, new EditText(root.getContext()));
    e.setHint(hint);
    e.setContentDescription(hint);
    e.setText(value);
    return e;
  }

  public static TextView text(ViewGroup root, String text) {
    TextView t = add(root, new TextView(root.getContext()));
    t.setText(text);
    return t;
  }

  public static void button(ViewGroup root, String text, View.OnClickListener onClick) {
    Button b = add(root, new Button(root.getContext()));
    b.setText(text);
    b.setOnClickListener(onClick);
  }

  public static String val(EditText e) {
    return e.getText().toString().trim();
  }

  /** Shows these rows; a tap passes the row's position. */
  public static void show(ListView list, List<String> rows, IntConsumer onTap) {
    list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, rows));
    list.setOnItemClickListener((p, v, position, id) -> onTap.accept(position));
  }

  /** A spinner of the operator's city pairs; pair(spinner) is the chosen one (null until loaded). */
  public static Spinner pairs(ViewGroup root, ApiService api) {
    Spinner s = add(root, new Spinner(root.getContext()));
    api.cityPairs(WebSiteURLParser.getWebsiteURL(s.getContext().getString(R.string.api_base_url)))
        .enqueue(new ApiCallback<List<CityPair>>() {
          @Override public void onSuccess(List<CityPair> pairs) {
            List<String> rows = new ArrayList<>();
            for (CityPair p : pairs) {
              rows.add(p.fromCity().name() + " - " + p.toCity().name());
            }
            s.setTag(pairs);
            s.setAdapter(new ArrayAdapter<>(s.getContext(), android.R.layout.simple_spinner_dropdown_item, rows));
          }

          @Override public void onError(String message) {
            Toast.makeText(s.getContext(), message, Toast.LENGTH_SHORT).show();
          }
        });
    return s;
  }

  @SuppressWarnings("unchecked")
  public static CityPair pair(Spinner s) {
    return s.getTag() == null ? null : ((List<CityPair>) s.getTag()).get(s.getSelectedItemPosition());
  }

  /** Posts {orderId} to the payment URL; done gets the answer when paid, else null. */
  public static void pay(ApiService api, String url, String orderId, Consumer<JsonObject> done) {
    JsonObject body = new JsonObject();
    body.addProperty("orderId", orderId);
    api.pay(url, body).enqueue(new ApiCallback<JsonObject>() {
      @Override public void onSuccess(JsonObject o) {
        done.accept("success".equals(o.get("status").getAsString()) ? o : null);
      }

      @Override public void onError(String message) {
        done.accept(null);
      }
    });
  }

  /** An enquiry form: the fields go as one JSON body (keys = hints in lower case); shows the id. */
  public static void enquiry(ViewGroup root, Function<JsonObject, Call<JsonObject>> send, String... fields) {
    List<EditText> edits = new ArrayList<>();
    for (String f : fields) {
      edits.add(edit(root, f, null));
    }
    TextView result = new TextView(root.getContext());
    button(root, "Send enquiry", v -> {
      JsonObject body = new JsonObject();
      for (EditText e : edits) {
        if (val(e).isEmpty()) {
          result.setText("Please enter " + e.getHint());
          return;
        }
        body.addProperty(e.getHint().toString().toLowerCase(), val(e));
      }
      send.apply(body).enqueue(new ApiCallback<JsonObject>() {
        @Override public void onSuccess(JsonObject o) {
          result.setText("Enquiry sent. Enquiry id: " + o.get("id").getAsString());
        }

        @Override public void onError(String message) {
          result.setText(message);
        }
      });
    });
    add(root, result);
  }
}
