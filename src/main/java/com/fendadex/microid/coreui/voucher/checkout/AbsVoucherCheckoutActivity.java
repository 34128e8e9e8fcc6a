package com.fendadex.microid.coreui.voucher.checkout;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Voucher checkout: posts the order to getPaymentUrl(), then gotoBookingResult with the voucher number. */
public abstract class AbsVoucherCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract void gotoBookingResult(int transactionCode,
      VoucherBookingRequest voucherBookingRequest, String result);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
