/*
 * Shows the request's total and a Pay button. The payment result decides the status handed back to
 * the caller and on to the result screen, and then the activity closes.
 */
package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.microapps.R;

/** Booking checkout: Pay posts the order named in pgDetails to getPaymentUrl(), then gotoBookingResult. */
public abstract class AbsCheckoutActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  @Override protected void initViews() {
    setContentView(R.layout.bk_screen);
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    Form.text(findViewById(R.id.bk_col), "Amount: Rs " + request.total());
    Form.button(findViewById(R.id.bk_col), "Pay now", v -> Form.pay(this, getPaymentUrl(),
        Form.orderId(getIntent().getStringExtra("intent_pg_details")), paid -> {
          // A null result means payment did not complete, which gives RESULT_CANCELED and no PNR.
          // Otherwise the "pnr" field of the result is passed on.
          int status = paid == null ? RESULT_CANCELED : RESULT_OK;
          setResult(status);
          gotoBookingResult(status, request, paid == null ? null : paid.get("pnr").getAsString());
          finish();
        }));
  }

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest,
      String pnrNumber);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
