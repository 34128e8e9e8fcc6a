/*
 * Payment step of a booking modification. start puts the ModifyBookingRequest, payment-gateway
 * details and an app version string into the intent for the shared checkout base, which runs
 * payment against the URLs returned here. When payment returns, gotoBookingResult rebuilds a plain
 * BookingRequest from the modification request and opens the booking result screen with the
 * booking's PNR.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.checkout.AbsModifyCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class ModifyCheckoutActivity extends AbsModifyCheckoutActivity {

  /**
   * These three extra keys must match the keys the checkout base reads, so renaming one here
   * breaks checkout.
   */
  public static void start(Activity activity, int requestCode,
      ModifyBookingRequest modifyBookingRequest, String pgDetails, boolean isLoggedIn) {

    Intent intent = new Intent(activity, ModifyCheckoutActivity.class);

    intent.putExtra("intent_booking_request", modifyBookingRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    intent.putExtra("intent_app_version", "24.03.12");

    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  /**
   * Arguments follow BookingRequest.create's positional order, with the null and false slots left
   * unset for this flow; bookingDetails() must be non-null because its PNR is read for the result
   * screen.
   */
  @Override
  public void gotoBookingResult(int responseCode,
      ModifyBookingRequest bookingRequest, String appVersion) {
    BookingResultActivity.start(this,
        BookingRequest.create(
            bookingRequest.route(),
            "24.03.12",
            bookingRequest.selectedSeats(),
            null,
            null,
            null,
            false,
            null,
            null,
            bookingRequest.pickup(),
            bookingRequest.dropoff(),
            bookingRequest.passengerName(),
            bookingRequest.passengerMobile(),
            bookingRequest.passengerEmail(),
            bookingRequest.paxDetailsList(),
            bookingRequest.gstNumber(),
            bookingRequest.companyName(),
            bookingRequest.travelInsurance(),
            bookingRequest.couponId(),
            bookingRequest.couponDiscount()
        ),
        responseCode, bookingRequest.bookingDetails().pnrNumber(), true
    );
  }


  /**
   * The payment URL adds the payment API path to the same site that getPgUrl returns.
   */
  @Override
  protected String getPaymentUrl() {
    return "https://www.coachline.example/api/payment/makePaymentAPPV4";
  }

  @Override
  protected String getPgUrl() {
    return "https://www.coachline.example/";
  }
}
