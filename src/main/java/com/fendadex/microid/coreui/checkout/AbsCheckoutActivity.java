package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;

/** Booking checkout: posts the order to getPaymentUrl(), then gotoBookingResult with status and PNR. */
public abstract class AbsCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest,
      String pnrNumber);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
