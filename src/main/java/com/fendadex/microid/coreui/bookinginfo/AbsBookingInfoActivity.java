package com.fendadex.microid.coreui.bookinginfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.PassengerHistoryDb;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.corebase.ViewStateActivity;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/** Booking info: pickup, drop-off, passengers, coupon, review; Proceed -> login, hold seats, payment. */
public abstract class AbsBookingInfoActivity extends ViewStateActivity {
  @Inject ApiService api;
  @Inject SharedPreferenceAPI prefs;
  BookingRequest request;
  BookingRequest holdFail;
  ChoosePickupFragment pickup;
  ChooseDropoffFragment dropoff;
  PassengerDetailFragment passengers;
  OfferResponse coupon;
  LinearLayout col;
  int passengersBox;
  int reviewBox;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bk_screen);
    setTitle("Booking details");
  }

  @Override protected abstract void initDependencies();

  @Override protected void initViews() {
    request = getIntent().getParcelableExtra("intent_booking_request");
    holdFail = getIntent().getParcelableExtra("intent_holdfail_booking_request");
    col = findViewById(R.id.bk_col);
    Route route = request.route();
    Views.text(col, route.operatorName() + ": " + request.fromCity().name() + " \u2192 " + request.toCity().name() + ", " + request.journeyDate());
    put(box(), pickup = callPickupFragment(route.pickups()));
    put(box(), dropoff = callAbsDropOffFragment(route.dropoffs()));
    passengersBox = box();
    Views.button(col, "Apply coupon", v -> loadCouponActivity(CouponRequest.create(route.id(), Views.total(request),
        passengers == null ? prefs.getMobile() : passengers.mobile())));
    reviewBox = box();
    Views.button(col, "Proceed to pay", v -> proceed());
  }

  @Override protected void onReady() {
    api.concessionPasses(prefs.getMobile()).enqueue(new ApiCallback<List<ConcessionPassDetails>>() {
      @Override public void onSuccess(List<ConcessionPassDetails> passes) {
        passengers = getPassengerDetailsFragment(request.selectedSeats(), request.returnBookingRequest(), request,
            holdFail, new PassengerHistoryDb(AbsBookingInfoActivity.this).all(), passes);
        put(passengersBox, passengers);
      }

      @Override public void onError(String message) {
        onSuccess(new ArrayList<>());
      }
    });
  }

  int box() {
    FrameLayout box = new FrameLayout(this);
    box.setId(View.generateViewId());
    col.addView(box);
    return box.getId();
  }

  void put(int box, Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(box, fragment).commitAllowingStateLoss();
  }

  /** The request as the form stands. */
  BookingRequest build() {
    List<PaxDetails> pax = passengers == null ? new ArrayList<>() : passengers.pax();
    BookingRequest r = request;
    return BookingRequest.create(r.route(), r.appVersion(), new ArrayList<>(r.selectedSeats()), r.fromCity(), r.toCity(),
        r.journeyDate(), r.noReturnLeg(), r.returnBookingRequest(), r.holdFailRequest(), pickup.selected(),
        dropoff.selected(), pax.isEmpty() ? null : pax.get(0).name(), passengers == null ? null : passengers.mobile(),
        passengers == null ? null : passengers.email(), pax, null, null, false,
        coupon == null ? null : coupon.code(), coupon == null ? 0 : coupon.discount());
  }

  public void showReview() {
    BookingRequest b = build();
    Fragment review = getCheckoutReviewFragmentV2(b.route(), b.selectedSeats(), b, holdFail);
    put(reviewBox, review != null ? review : getCheckoutReviewFragment(b.route(), b.selectedSeats(),
        passengers == null ? new ArrayList<>() : passengers.passes(), b, holdFail));
  }

  void proceed() {
    if (passengers == null) {
      return;
    }
    String error = passengers.genderError();
    showGenderValidationStats(error != null, error);
    if (error != null) {
      showGenderError();
      showToast(error);
      return;
    }
    error = passengers.formError();
    if (error != null) {
      showToast(error);
      return;
    }
    showReview();
    if (!prefs.isLoggedIn()) {
      callOtpVerifyFragment(passengers.mobile());
    } else if (prefs.getName().isEmpty()) {
      callCompleteProfileActivity();
    } else {
      onRetry();
    }
  }

  /** Holds the seats: a seat taken meanwhile (409) reopens the seat chart; else on to the gateway. */
  @Override protected void onRetry() {
    BookingRequest b = build();
    showLoading();
    api.holdSeats(b).enqueue(new ApiCallback<JsonObject>() {
      boolean taken;

      @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        taken = response.code() == 409;
        super.onResponse(call, response);
      }

      @Override public void onSuccess(JsonObject answer) {
        showContent();
        String pg = answer.get("pgDetails").getAsString();
        if ("mantis".equals(JsonParser.parseString(pg).getAsJsonObject().get("gateway").getAsString())) {
          callMantisPgCheckoutActivity(b, pg);
        } else {
          onCompleted(b, pg, answer.get("orderId").getAsString());
        }
      }

      @Override public void onError(String message) {
        if (!taken) {
          showError(message);
          return;
        }
        showContent();
        showToast(message);
        callSeatChartOnHoldFailure(b.returnBookingRequest(), b);
        finish();
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == 1040) {
      coupon = data.getParcelableExtra("intent_offer_response");
      showReview();
      updateFareAfterDiscount(coupon);
    } else if (requestCode == 1031 || requestCode == 1036) {
      proceed();
    }
  }

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats, List<ConcessionPassWithSeat> concessionPassOnSeat,
      BookingRequest bookingRequest, BookingRequest holdFailRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
      List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailRequest);

  /** versionCode carries the order id (the subclass passes it as the checkout's intent_order_id). */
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

  /** versionName carries the pgDetails string (the Mantis checkout reads its order id there). */
  protected abstract void callMantisPgCheckoutActivity(BookingRequest bookingRequest,
      String versionName);
}
