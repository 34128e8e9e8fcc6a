/*
 * Lets the user change the pickup and drop-off of an existing booking. Two chooser fragments,
 * preselected with the booking's current points, sit in the columns acc_pick and acc_drop, and the
 * review fragment goes in acc_root. Proceed copies the incoming ModifyBookingRequest with the two
 * chosen points and sends it to modifyBooking. It then passes the response's pgDetails and the
 * login state to callCheckoutActivity.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import static com.fendadex.microid.corebase.Form.*;
import static com.fendadex.microid.coreui.myaccount.Ui.*;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.coreui.myaccount.AccountActivity;
import com.fendadex.microid.microapps.R;

import java.util.List;

/** Modify booking info: pickup, drop-off, review and charges; Proceed holds it -> callCheckoutActivity. */
public abstract class AbsModifyBookingInfoActivity extends AccountActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ModifyBookingRequest r = getIntent().getParcelableExtra("booking_request_data");
    // The columns get their ids before the fragments are added, so both the transaction and
    // point() can find the containers by id.
    column(col, R.id.acc_pick);
    column(col, R.id.acc_drop);
    text(col, "Charges Rs " + r.modificationCharges().charges());
    button(col, "Proceed", v -> {
      ModifyBookingRequest m = ModifyBookingRequest.create(r.bookingDetails(), r.modificationCharges(),
          r.route(), r.selectedSeats(), point(R.id.acc_pick), point(R.id.acc_drop), r.passengerName(),
          r.passengerMobile(), r.passengerEmail(), r.paxDetailsList(), r.gstNumber(), r.companyName(),
          r.travelInsurance(), r.couponId(), r.couponDiscount());
      call(api(this).modifyBooking(m), o -> callCheckoutActivity(m, o.get("pgDetails").getAsString(),
          prefs(this).isLoggedIn()), this::showError);
    });
    // Fragments are added only on first creation; after a rotation the fragment manager restores
    // them into the same ids.
    if (savedInstanceState == null) {
      PointsFragment pick = callPickupFragment(r.route().pickups());
      PointsFragment drop = callDropOffFragment(r.route().dropoffs());
      // callPickupFragment and callDropOffFragment must return fragments that already have
      // arguments, as ChoosePickupFragment.get does; otherwise getArguments() is null here.
      // arg_selected joins arg_points before initViews reads both.
      pick.getArguments().putParcelable("arg_selected", r.pickup());
      drop.getArguments().putParcelable("arg_selected", r.dropoff());
      getSupportFragmentManager().beginTransaction().add(R.id.acc_pick, pick).add(R.id.acc_drop, drop)
          .add(R.id.acc_root, getCheckoutReviewFragment(r.route(), r.selectedSeats())).commit();
    }
  }

  <T> T point(int id) {
    // Reads the live spinner of the chooser in the given container; T is inferred from the create
    // parameter that the result fills.
    return (T) ((PointsFragment) getSupportFragmentManager().findFragmentById(id)).selected();
  }

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupData);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffData);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isLoggedIn);
}
