package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;

import java.util.List;

/** Modify booking info: new pickup, drop-off and passengers, review, then callCheckoutActivity. */
public abstract class AbsModifyBookingInfoActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupData);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffData);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isLoggedIn);
}
