/*
 * Collects passenger, pickup, drop-off and coupon details before checkout and routes each later
 * step to this app's own screens and fragments. start builds the BookingRequest that the base
 * class receives. The overrides supply fragments, endpoints and an agent id, and open login,
 * profile, coupon, seat chart and payment activities when asked. The handoffs to checkout, coupons
 * and gateway checkout set RESULT_OK first, so the caller sees success as soon as the flow moves
 * on.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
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
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

    public static void start(Activity activity, int requestCode,
        Route route,
        List<Seat> selectedSeats,
        City fromCity,
        City toCity,
        String date,
        ReturnBookingRequest returnBookingRequest,
        BookingRequest bookingRequest){

        Intent intent = new Intent(activity, BookingInfoActivity.class);
        // The four branches differ only in their last three arguments: the flag is true exactly
        // when returnBookingRequest is null, and returnBookingRequest and bookingRequest pass
        // through unchanged. For example, with bookingRequest set and returnBookingRequest null,
        // the third branch runs and gives create(..., true, null, bookingRequest).
        BookingRequest request = bookingRequest==null&&returnBookingRequest==null? BookingRequest.create(route, "24.03.12",selectedSeats,
                fromCity,
                toCity,
                date,
                true,null,null):
                bookingRequest==null&&returnBookingRequest!=null? BookingRequest.create(route, "24.03.12",selectedSeats,
                fromCity,
                toCity,
                date,
                false,returnBookingRequest,null):
                        bookingRequest!=null&&returnBookingRequest==null? BookingRequest.create(route, "24.03.12",selectedSeats,
                        fromCity,
                        toCity,
                        date,
                        true,null,bookingRequest):
                                BookingRequest.create(route, "24.03.12",selectedSeats,
                                        fromCity,
                                        toCity,
                                        date,
                                        false,returnBookingRequest,bookingRequest);
        intent.putExtra("intent_booking_request",request);
        // The caller's own request is also stored under a separate key and may be null, unlike the
        // newly built request above.
        intent.putExtra("intent_holdfail_booking_request",bookingRequest);

        activity.startActivityForResult(intent,requestCode);
    }

  @Override protected void initDependencies() {
      App.get(this).getComponent().inject(this);
  }

    @Override protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassOnSeat, BookingRequest bookingRequest, BookingRequest holdFailRequest) {
        // The insurance flag is always passed as false here.
        return CheckoutReviewFragment.get(route, selectedSeats,concessionPassOnSeat,bookingRequest, false, holdFailRequest);
    }

    @Override protected AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
        List<Seat> selectedSeats, BookingRequest bookingRequest,
        BookingRequest holdFailRequest) {
      return null;
    }

    @Override protected void onCompleted(BookingRequest bookingRequest, String pgDetails,
        String orderId) {
        setResult(Activity.RESULT_OK);
        // callMantisPgCheckoutActivity uses the same request code, 201.
        CheckoutActivity.start(this, 201, bookingRequest, pgDetails, orderId);
    }

    @Override public void updateFareAfterDiscount(OfferResponse response) {}

    @Override public void setCouponList(ArrayList<Offer> offers,
        ArrayList<Offer> promoOffers, ArrayList<Offer> otherOffers,
        OfferData appliedOffer) {

    }

    @Override public void showGenderError() {

    }

    @Override public void showGenderValidationStats(boolean showError, String message) {

    }

    @Override
    public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffs) {
        // The drop-off list goes straight to this app's fragment factory.
        return DropoffFragment.get(dropoffs);
    }

    @Override
    public void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest, BookingRequest holdFailRequest) {
        // holdFailRequest is dereferenced without a null check, so it must be non-null here. The
        // seat chart reopens for its route, cities and date, with the return request carried
        // along.
        SeatChartActivity.start(this, holdFailRequest, holdFailRequest.route(),holdFailRequest.fromCity(),holdFailRequest.toCity(),holdFailRequest.journeyDate(),
                returnBookingRequest,true);
    }

    @Override
    protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups) {
        // The pickup list goes straight to this app's fragment factory.
        return PickupFragment.get(pickups);
    }

    @Override
    public void loadCouponActivity(CouponRequest couponRequest) {
        setResult(Activity.RESULT_OK);
        SelectOffersActivity.start(this, couponRequest, 1040);
    }

    @Override
    protected void callOTPLoginActivity() {
        // Differs from callOtpVerifyFragment only in passing null instead of the user's number,
        // under the same request code.
        LoginActivity.start(BookingInfoActivity.this, 1031,null);
    }

    @Override
    public void callCompleteProfileActivity() {
        NewUserCompleteProfileActivity.start(this, 1036);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
    }

    @Override
    public String getWebUrl() {
        // protocol://subdomain.main_domain.tld/...
        return "https://www.coachline.example/".split("//", 2)[1].split("/")[0];
    }

    @Override
    public void callOtpVerifyFragment(String userNumber) {
        LoginActivity.start(BookingInfoActivity.this, 1031,userNumber);
    }

    @Override public PassengerDetailFragment getPassengerDetailsFragment(
            List<Seat> seats, ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest, BookingRequest holdFailedRequest,
            List<PastPassengerHistory> history, List<ConcessionPassDetails> details) {
        // All six arguments are passed unchanged to the app's passenger fragment factory.
        return PassengerDetailsFragment.get(seats,returnBookingRequest,bookingRequest,holdFailedRequest,history,details);
    }

    @Override public int agentID() {
        // BookingResultActivity.agentId returns the same CompanyAgentId.STA value.
        return CompanyAgentId.STA;
    }

    @Override protected void callMantisPgCheckoutActivity(BookingRequest bookingRequest,
        String pgDetails) {
        setResult(Activity.RESULT_OK);
        // Unlike onCompleted, no order id is passed on, though the request code 201 is the same.
        MantisPgCheckoutActivity.start(this, 201, bookingRequest, pgDetails);
    }
}
