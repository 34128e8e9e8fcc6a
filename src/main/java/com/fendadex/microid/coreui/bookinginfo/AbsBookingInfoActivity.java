/*
 * Runs the booking form for one route and then holds the seats. onReady reads the BookingRequest
 * from the intent and fetches concession passes for the saved mobile number. It then stacks the
 * pickup, drop-off and passenger fragments, a coupon button, an empty review slot and a Proceed
 * button. Each Proceed rebuilds the request from the fragments' current picks, refreshes the
 * review, and checks the form, login and profile in turn. Only when all three pass does onRetry
 * hold the seats and hand the order to a checkout.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.Form;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.Fragment;
import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.local.PassengerHistoryDb;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.R;
import com.google.gson.*;
import java.util.*;
import javax.inject.Inject;
import retrofit2.*;

/** Booking info: pickup, drop-off, passengers, coupon, review; Proceed -> login, hold seats, payment. */
public abstract class AbsBookingInfoActivity extends ViewStateActivity {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;
  /**
   * The request from the intent; build() makes a new copy with the current picks and leaves this
   * one unchanged.
   */
  BookingRequest request;
  ChoosePickupFragment pickup;
  ChooseDropoffFragment dropoff;
  PassengerDetailFragment pax;
  /**
   * The applied offer, or null; when null, the built request carries a null coupon code and a
   * discount of 0.
   */
  OfferResponse coupon;
  LinearLayout col;
  /**
   * Id of the container that showReview fills.
   */
  int review;

  @Override protected abstract void initDependencies();

  @Override protected void onReady() {
    setContentView(R.layout.bk_screen);
    request = getIntent().getParcelableExtra("intent_booking_request");
    col = findViewById(R.id.bk_col);
    Route route = request.route();
    // Passes are fetched before any fragment is added, because the passenger fragment takes them.
    api.concessionPasses(prefs.getMobile()).enqueue(new ApiCallback<List<ConcessionPassDetails>>() {
      @Override public void onSuccess(List<ConcessionPassDetails> passes) {
        box(pickup = callPickupFragment(route.pickups()));
        box(dropoff = callAbsDropOffFragment(route.dropoffs()));
        box(pax = getPassengerDetailsFragment(request.selectedSeats(), request.returnBookingRequest(), request,
            request.holdFailRequest(), new PassengerHistoryDb(AbsBookingInfoActivity.this).all(), passes));
        Form.button(col, "Apply coupon", v -> loadCouponActivity(CouponRequest.create(route.id(), request.total(), pax.mobile())));
        // An empty fragment holds the slot until showReview replaces it.
        review = box(new Fragment());
        Form.button(col, "Proceed", v -> proceed());
        BookingRequest failed = request.holdFailRequest();
        if (failed != null && failed.couponId() != null) {
          // Runs the queued replace transactions now, so the fragments are attached before apply
          // builds the review from them.
          getSupportFragmentManager().executePendingTransactions();
          apply(OfferResponse.create(failed.couponId(), failed.couponDiscount(), ""));
        }
      }

      @Override public void onError(String message) {
        // A failed pass fetch still builds the form, just with no passes.
        onSuccess(new ArrayList<>());
      }
    });
  }

  int box(Fragment fragment) {
    FrameLayout box = new FrameLayout(this);
    // A fresh generated id for each box lets several fragments sit in the same column.
    box.setId(View.generateViewId());
    col.addView(box);
    put(box.getId(), fragment);
    return box.getId();
  }

  void put(int box, Fragment fragment) {
    // commitAllowingStateLoss does not throw when called after state is saved, which can happen
    // here from an async callback.
    getSupportFragmentManager().beginTransaction().replace(box, fragment).commitAllowingStateLoss();
  }

  BookingRequest build() {
    BookingRequest r = request;
    List<PaxDetails> list = pax.pax();
    // The first passenger's name becomes the contact name, so the passenger list must not be
    // empty.
    return BookingRequest.create(r.route(), r.appVersion(), new ArrayList<>(r.selectedSeats()), r.fromCity(), r.toCity(),
        r.journeyDate(), r.noReturnLeg(), r.returnBookingRequest(), r.holdFailRequest(), pickup.selected(), dropoff.selected(),
        list.get(0).name(), pax.mobile(), pax.email(), list, null, null, false,
        coupon == null ? null : coupon.code(), coupon == null ? 0 : coupon.discount());
  }

  void showReview() {
    BookingRequest b = build();
    Fragment v2 = getCheckoutReviewFragmentV2(b.route(), b.selectedSeats(), b, b.holdFailRequest());
    // The V2 review is used whenever the subclass returns one.
    put(review, v2 != null ? v2 : getCheckoutReviewFragment(b.route(), b.selectedSeats(), pax.passes(), b, b.holdFailRequest()));
  }

  void proceed() {
    String gender = pax.genderError();
    // A gender error takes precedence over the other form errors.
    String error = gender != null ? gender : pax.formError();
    showGenderValidationStats(gender != null, gender);
    if (gender != null) {
      showGenderError();
    }
    // The review refreshes on every Proceed, even when the form has errors.
    showReview();
    if (error != null) {
      showToast(error);
    } else if (!prefs.isLoggedIn()) {
      callOtpVerifyFragment(pax.mobile());
    } else if (prefs.getName().isEmpty()) {
      callCompleteProfileActivity();
    } else {
      onRetry();
    }
  }

  /** Holds the seats, then hands the order to a checkout. */
  @Override protected void onRetry() {
    BookingRequest b = build();
    showLoading();
    api.holdSeats(b).enqueue(new ApiCallback<JsonObject>() {
      // Set from the raw response before the base callback runs, so onError can tell a 409 answer
      // from other failures.
      boolean taken;

      @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        taken = response.code() == 409;
        super.onResponse(call, response);
      }

      @Override public void onSuccess(JsonObject answer) {
        showContent();
        String pg = answer.get("pgDetails").getAsString();
        // A pgDetails string containing the quoted word mantis goes to that checkout; any other
        // goes to onCompleted with the answer's orderId.
        if (pg.contains("\"mantis\"")) {
          callMantisPgCheckoutActivity(b, pg);
        } else {
          onCompleted(b, pg, answer.get("orderId").getAsString());
        }
      }

      @Override public void onError(String message) {
        // On 409 the message is toasted, callSeatChartOnHoldFailure gets this request as the
        // failed hold, and the screen finishes. Any other error offers Retry.
        if (taken) {
          showToast(message);
          callSeatChartOnHoldFailure(b.returnBookingRequest(), b);
          finish();
        } else {
          showError(message);
        }
      }
    });
  }

  /** Applies a coupon to the review and the fare. */
  void apply(OfferResponse offer) {
    // Stored first, because the build() inside showReview reads it.
    coupon = offer;
    showReview();
    updateFareAfterDiscount(offer);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1040 returns an offer to apply.
    if (resultCode == RESULT_OK && requestCode == 1040) {
      apply(data.getParcelableExtra("intent_offer_response"));
    } else if (resultCode == RESULT_OK && (requestCode == 1031 || requestCode == 1036)) {
      proceed();
    }
  }

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassOnSeat,
      BookingRequest bookingRequest, BookingRequest holdFailRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
      List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailRequest);

  protected abstract void onCompleted(BookingRequest bookingRequest, String pgDetails,
      String orderId);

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
      String pgDetails);
}
