/*
 * Voucher form in the shared form layout, with a city pair spinner and name and mobile fields
 * prefilled from preferences. Book voucher needs a logged-in user and all three inputs, then
 * requests a voucher order and opens VoucherCheckoutActivity with it. My open tickets opens the
 * OpenTicket home screen in FragmentHostingActivity.
 */
package com.fendadex.microid.microapps.module.voucherbooking;

import android.view.View;
import android.widget.*;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.voucher.VoucherCheckoutActivity;

/** Voucher booking: city pair, name and mobile -> voucher order -> its checkout. */
public class VoucherBookingFragment extends ViewStateFragment {

  public static VoucherBookingFragment newInstance() {
    return new VoucherBookingFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.form;
  }

  @Override protected void initViews() {
    View root = getView();
    SharedPreferenceAPI prefs = Form.prefs(getContext());
    Spinner pairs = Form.pairs(root);
    EditText name = Form.edit(root, "Name", prefs.getName());
    EditText mobile = Form.edit(root, "Mobile", prefs.getMobile());
    Form.button(root, "Book voucher", v -> {
      CityPair p = Form.pair(pairs);
      // The login check comes first, so a logged-out user sees this toast even when the fields are
      // empty.
      if (!prefs.isLoggedIn()) {
        showToast("Please login to book a voucher");
      } else if (p == null || Form.val(name).isEmpty() || Form.val(mobile).isEmpty()) {
        showToast("Enter name and mobile");
      } else {
        // 0 and null fill the last two request fields; the checkout gets request code 1, the
        // order, and its order id.
        Form.call(Form.api(getContext()).voucher(VoucherBookingRequest.create(p.fromCity(),
            p.toCity(), Form.val(name), Form.val(mobile), 0, null)),
            r -> VoucherCheckoutActivity.start(getActivity(), 1, r, r.orderId()), this::showError);
      }
    });
    Form.button(root, "My open tickets", v -> FragmentHostingActivity.start(getContext(), HomeContent.OpenTicket));
  }
}
