/*
 * Builds the shared wallet screen on R.layout.wallet: a title, an optional input with a button,
 * and a list. It also supplies activity and fragment bases that inflate this layout and receive
 * ApiService, SharedPreferenceAPI and Gson from the App component. Screens call show once to fill
 * the top part, then call list whenever an answer arrives.
 */
package com.fendadex.microid.coreui.myaccount.coupons;

import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.core.util.Consumer;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.*;
import com.google.gson.Gson;
import java.util.List;
import javax.inject.Inject;

/** Layout R.layout.wallet and the bases of the wallet and offer screens. */
public final class Wallet {
  /** Title, input hint and button (a null one is hidden); the button hands over the input. */
  public static ListView show(View root, String title, String hint, String button, Consumer<String> click) {
    ((TextView) root.findViewById(R.id.wallet_text)).setText(title);
    EditText input = root.findViewById(R.id.wallet_input);
    input.setHint(hint);
    input.setVisibility(hint == null ? View.GONE : View.VISIBLE);
    TextView b = root.findViewById(R.id.wallet_button);
    b.setText(button);
    b.setVisibility(button == null ? View.GONE : View.VISIBLE);
    // The input is read and trimmed at tap time, so the consumer gets what is typed at that
    // moment; for example, " 1234 " arrives as "1234".
    b.setOnClickListener(v -> click.accept(input.getText().toString().trim()));
    return root.findViewById(R.id.wallet_list);
  }

  /**
   * Each call installs a new adapter that shows every item's toString(), replacing the rows that
   * were there before.
   */
  public static void list(View root, List<?> items) {
    ((ListView) root.findViewById(R.id.wallet_list))
        .setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, items));
  }

  public abstract static class BaseActivity extends ViewStateActivity {
    @Inject protected ApiService api;
    @Inject protected SharedPreferenceAPI preferences;
    @Inject protected Gson gson;

    @Override protected void onCreate(Bundle state) {
      super.onCreate(state);
      setContentView(R.layout.wallet);
    }

    @Override protected void initDependencies() {
      // Passing this picks the overload taking Wallet.BaseActivity, so only fields declared on
      // this base and its supertypes are filled here.
      App.get(this).getComponent().inject(this);
    }
  }

  public abstract static class BaseFragment extends ViewStateFragment {
    @Inject protected ApiService api;
    @Inject protected SharedPreferenceAPI preferences;
    @Inject protected Gson gson;

    @Override protected int getContentLayout() {
      return R.layout.wallet;
    }

    @Override protected void initDependencies() {
      App.get(getContext()).getComponent().inject(this);
    }
  }
}
