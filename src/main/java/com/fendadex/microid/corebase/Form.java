/*
 * Builds screens in code and calls the API for them. root() replaces an activity's content with
 * R.layout.form and returns its container. Each builder appends a new view to that container, so
 * views show in the order they are created. Every request goes through call(), which enqueues it
 * and hands either the body or the error message to lambdas. The city-pair spinner keeps its
 * loaded pairs in its tag, and pair() reads them back.
 */
package com.fendadex.microid.corebase;

import android.app.Activity;
import android.content.Context;
import android.view.*;
import android.widget.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.microapps.*;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.*;
import retrofit2.Call;

/** Plain views built in code, API calls and payment posting, shared by the screens. */
public final class Form {

  public static ApiService api(Context c) {
    return App.get(c).getComponent().apiService();
  }

  public static SharedPreferenceAPI prefs(Context c) {
    return App.get(c).getComponent().sharedPreferenceAPI();
  }

  /**
   * The R.id.form view must be a ViewGroup, because add() casts the returned view to one.
   */
  public static View root(Activity a) {
    a.setContentView(R.layout.form);
    return a.findViewById(R.id.form);
  }

  public static <T extends View> T add(View root, T view) {
    ((ViewGroup) root).addView(view);
    return view;
  }

  public static <T extends TextView> T add(View root, T view, CharSequence text) {
    view.setText(text);
    return add(root, view);
  }

  public static TextView text(View root, CharSequence text) {
    return add(root, new TextView(root.getContext()), text);
  }

  public static Spinner spinner(View root, List<?> items) {
    Spinner s = add(root, new Spinner(root.getContext()));
    s.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, items));
    return s;
  }

  public static EditText edit(View root, String hint) {
    return edit(root, hint, null);
  }

  public static EditText edit(View root, String hint, String value) {
    EditText e = add(root, new EditText(root.getContext()));
    e.setText(value);
    e.setHint(hint);
    return e;
  }

  public static void button(View root, String text, View.OnClickListener onClick) {
    Button b = add(root, new Button(root.getContext()));
    b.setText(text);
    b.setOnClickListener(onClick);
  }

  public static String val(EditText e) {
    // Trimmed so that a field holding only spaces reads as empty.
    return e.getText().toString().trim();
  }

  public static <T> void call(Call<T> call, Consumer<T> ok, Consumer<String> error) {
    // Asynchronous: this returns at once, and ok or error runs later from the callback.
    call.enqueue(callback(error, ok));
  }

  /** Hands a call's body to ok, or its failure's message to error. */
  public static <T> ApiCallback<T> callback(Consumer<String> error, Consumer<T> ok) {
    return new ApiCallback<T>() {
      @Override public void onSuccess(T body) {
        ok.accept(body);
      }

      @Override public void onError(String message) {
        error.accept(message);
      }
    };
  }

  /** Shows the rows in the form's list (replacing an earlier one); a tap passes the row's position. */
  public static void list(View root, List<String> rows, IntConsumer onTap) {
    ((ViewGroup) root).removeView(root.findViewById(android.R.id.list));
    ListView list = add(root, new ListView(root.getContext()));
    // The fixed id is what lets the next call find this list and remove it, so only one list is
    // ever shown.
    list.setId(android.R.id.list);
    list.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, rows));
    list.setOnItemClickListener((p, v, i, id) -> onTap.accept(i));
  }

  /** A spinner of the operator's city pairs (its tag once loaded). */
  public static Spinner pairs(View root) {
    Spinner s = add(root, new Spinner(root.getContext()));
    // On failure the message is appended to root as a text view, and the spinner stays empty with
    // no tag.
    call(api(s.getContext()).cityPairs("busoperator.example"), pairs -> {
      List<String> rows = new ArrayList<>();
      pairs.forEach(p -> rows.add(p.fromCity().name() + " - " + p.toCity().name()));
      // The tag holds the full pair list in the same order as the rows, so a row's position
      // indexes its pair.
      s.setTag(pairs);
      s.setAdapter(new ArrayAdapter<>(s.getContext(), android.R.layout.simple_list_item_1, rows));
    }, m -> text(root, m));
    return s;
  }

  public static CityPair pair(Spinner s) {
    // Returns null until the pairs have loaded. With three pairs loaded and the second row
    // selected, it returns the pair at index 1.
    return s.getTag() == null ? null : ((List<CityPair>) s.getTag()).get(s.getSelectedItemPosition());
  }

  /** The order named in a pgDetails JSON string. */
  public static String orderId(String pgDetails) {
    // Expects a JSON object with a string orderId; {"orderId":"A1"} gives "A1".
    return com.google.gson.JsonParser.parseString(pgDetails).getAsJsonObject().get("orderId").getAsString();
  }

  /** Posts {orderId} to an operator payment URL; done gets the answer when paid, else null. */
  public static void pay(Context c, String url, String orderId, Consumer<JsonObject> done) {
    JsonObject body = new JsonObject();
    body.addProperty("orderId", orderId);
    // done gets null both on a call error and on any status other than "success", so callers
    // cannot tell the two apart.
    call(api(c).pay(prefs(c).toApiUrl(url), body),
        o -> done.accept("success".equals(o.get("status").getAsString()) ? o : null), m -> done.accept(null));
  }

  /** Fields sent as one body (keys: the hints in lower case); shows the enquiry id. */
  public static void enquiry(View root, BiFunction<ApiService, JsonObject, Call<JsonObject>> send, String... fields) {
    // The body is made once and reused by every tap; addProperty overwrites the same keys with the
    // current text.
    JsonObject body = new JsonObject();
    List<EditText> edits = new ArrayList<>();
    for (String f : fields) {
      edits.add(edit(root, f, null));
    }
    TextView result = new TextView(root.getContext());
    button(root, "Send enquiry", v -> {
      // A field hinted "Phone" is sent as "phone", so hints that match in lower case overwrite
      // each other.
      edits.forEach(e -> body.addProperty(e.getHint().toString().toLowerCase(), val(e)));
      // A blank field serializes as "", so the body text then contains two adjacent quotes and
      // nothing is sent.
      if (body.toString().contains("\"\"")) {
        result.setText("Please fill in every field");
      } else {
        call(send.apply(api(v.getContext()), body),
            o -> result.setText("Enquiry id: " + o.get("id").getAsString()), result::setText);
      }
    });
    add(root, result);
  }
}
