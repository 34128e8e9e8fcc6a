package com.fendadex.microid.coreui.voucher.checkout;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.form.Form;

import javax.inject.Inject;

/** Voucher checkout: posts the order to getPaymentUrl(), then gotoBookingResult with the voucher number. */
public abstract class AbsVoucherCheckoutActivity extends ViewStateActivity {
  @Inject protected ApiService api;
  @Inject protected SharedPreferenceAPI prefs;

  @Override protected abstract void initDependencies();

  protected abstract void gotoBookingResult(int transactionCode,
      VoucherBookingRequest voucherBookingRequest, String result);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();

  @Override protected void onReady() {
    showLoading();
    Form.pay(api, prefs.toApiUrl(getPaymentUrl()), getIntent().getStringExtra("intent_order_id"), paid -> {
      int code = paid == null ? RESULT_CANCELED : RESULT_OK;
      gotoBookingResult(code, getIntent().getParcelableExtra("intent_voucher_booking_request"),
          paid == null ? null : paid.get("voucherNumber").getAsString());
      setResult(code);
      finish();
    });
  }
}
