package com.fendadex.microid.coreui.modifybooking.checkout;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Modification checkout: posts the order to getPaymentUrl(), then gotoBookingResult. */
public abstract class AbsModifyCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void gotoBookingResult(int responseCode, ModifyBookingRequest bookingRequest,
      String appVersion);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
