/*
 * Screen for changing the trip on an existing booking, supplying the app's own pickup, drop-off
 * and review fragments to the shared modify-booking base activity. Callers enter through start,
 * which packs booking details, modification charges, route and seats into one ModifyBookingRequest
 * extra. The base then asks this class for a fragment at each of the pickup, drop-off and review
 * steps. When the base hands off to payment, this class marks its own result OK and launches
 * ModifyCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;

import java.util.List;

public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity {

  /**
   * The extra key "booking_request_data" must match the key the base activity reads, and the
   * outcome reaches the caller's onActivityResult under requestCode.
   */
  public static void start(Activity activity, Route route,
      List<Seat> selectedSeats, BookingDetails bookingDetails,
      ModificationChargesResponse modificationChargesResponse, int requestCode) {

    Intent intent = new Intent(activity, ModifyBookingInfoActivity.class);
    intent.putExtra("booking_request_data",
        ModifyBookingRequest.create(bookingDetails,
            modificationChargesResponse, route, selectedSeats));
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Fills this activity's injected fields from the application's dependency component.
   */
  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  /**
   * The site address is run through WebSiteURLParser before it is returned.
   */
  @Override
  public String getWebSiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
  }

  @Override
  protected ChoosePickupFragment callPickupFragment(List<Pickup> pickupData) {
    return ChoosePickupFragment.get(pickupData);
  }

  @Override
  protected ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffData) {
    return ChooseDropoffFragment.get(dropoffData);
  }

  @Override
  protected AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats) {
    return ModifyCheckoutReviewFragment.get(route,selectedSeats);
  }

  /**
   * setResult runs before checkout is launched, so when this screen finishes the caller sees
   * RESULT_OK with no data; checkout is started with the fixed request code 201, so its result
   * comes back to this activity, not to the original caller.
   */
  @Override
  protected void callCheckoutActivity(ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isLoggedIn) {
    setResult(Activity.RESULT_OK);
    ModifyCheckoutActivity.start(this, 201,
        bookingRequest, pgDetails, isLoggedIn);
  }
}
