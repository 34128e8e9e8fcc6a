package com.fendadex.microid.microapps.module.voucherbooking;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.voucher.VoucherCheckoutActivity;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/** Voucher booking: city pair, name and mobile -> voucher order -> its checkout. */
public class VoucherBookingFragment extends ViewStateFragment {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;

  public static VoucherBookingFragment newInstance() {
    return new VoucherBookingFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.vch_form;
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  @Override protected void initViews() {
    ViewGroup root = (ViewGroup) getView();
    Spinner pairs = Form.pairs(root, api);
    EditText name = Form.edit(root, "Name", prefs.getName());
    EditText mobile = Form.edit(root, "Mobile", prefs.getMobile());
    Form.button(root, "Book voucher", v -> book(Form.pair(pairs), Form.val(name), Form.val(mobile)));
    Form.button(root, "My open tickets", v -> FragmentHostingActivity.start(getContext(), HomeContent.OpenTicket));
  }

  private void book(CityPair pair, String name, String mobile) {
    if (!prefs.isLoggedIn()) {
      showToast("Please login to book a voucher");
    } else if (pair == null || name.isEmpty() || mobile.isEmpty()) {
      showToast("Enter name and mobile");
    } else {
      showLoading();
      api.voucher(VoucherBookingRequest.create(pair.fromCity(), pair.toCity(), name, mobile, 0, null))
          .enqueue(new ApiCallback<JsonObject>() {
            @Override public void onSuccess(JsonObject o) {
              showContent();
              String orderId = o.get("orderId").getAsString();
              VoucherCheckoutActivity.start(getActivity(), 1, VoucherBookingRequest.create(pair.fromCity(),
                  pair.toCity(), name, mobile, o.get("fare").getAsDouble(), orderId), orderId);
            }

            @Override public void onError(String message) {
              showError(message);
            }
          });
    }
  }
}
