package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

/** Booking info: pickup, drop-off, passengers, coupon, review; Proceed -> login, hold seats, payment. */
public abstract class AbsBookingInfoActivity extends ViewStateActivity {

  @Override protected abstract void initDependencies();

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassOnSeat,
      BookingRequest bookingRequest, BookingRequest holdFailRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
      List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailRequest);

  protected abstract void onCompleted(BookingRequest bookingRequest, String pgDetails,
      String versionCode);

  public abstract void updateFareAfterDiscount(OfferResponse response);

  public abstract void setCouponList(ArrayList<Offer> offers, ArrayList<Offer> promoOffers,
      ArrayList<Offer> otherOffers, OfferData appliedOffer);

  public abstract void showGenderError();

  public abstract void showGenderValidationStats(boolean showError, String message);

  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffs);

  public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest,
      BookingRequest holdFailRequest);

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickups);

  public abstract void loadCouponActivity(CouponRequest couponRequest);

  protected abstract void callOTPLoginActivity();

  public abstract void callCompleteProfileActivity();

  public abstract String getWebsiteURL();

  public abstract String getWebUrl();

  public abstract void callOtpVerifyFragment(String userNumber);

  public abstract PassengerDetailFragment getPassengerDetailsFragment(List<Seat> seats,
      ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest,
      BookingRequest holdFailedRequest, List<PastPassengerHistory> history,
      List<ConcessionPassDetails> details);

  public abstract int agentID();

  protected abstract void callMantisPgCheckoutActivity(BookingRequest bookingRequest,
      String versionName);
}
