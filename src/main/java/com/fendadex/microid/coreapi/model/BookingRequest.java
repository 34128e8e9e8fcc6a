/*
 * Immutable, Parcelable booking order posted to api/holdSeats, carrying the chosen route and
 * seats, the travellers, extras and any coupon. It can nest a ReturnBookingRequest for a return
 * leg and another BookingRequest as holdFailRequest, so one object can describe a whole round
 * trip. The short create fills only the journey fields, and total derives the price from the seats
 * and the coupon.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;
import java.util.List;

@AutoValue
public abstract class BookingRequest implements Parcelable {
  @Nullable
  public abstract Route route();

  @Nullable
  public abstract String appVersion();

  @Nullable
  public abstract List<Seat> selectedSeats();

  @Nullable
  public abstract City fromCity();

  @Nullable
  public abstract City toCity();

  @Nullable
  public abstract String journeyDate();

  public abstract boolean noReturnLeg();

  @Nullable
  public abstract ReturnBookingRequest returnBookingRequest();

  @Nullable
  public abstract BookingRequest holdFailRequest();

  @Nullable
  public abstract Pickup pickup();

  @Nullable
  public abstract Dropoff dropoff();

  @Nullable
  public abstract String passengerName();

  @Nullable
  public abstract String passengerMobile();

  @Nullable
  public abstract String passengerEmail();

  @Nullable
  public abstract List<PaxDetails> paxDetailsList();

  @Nullable
  public abstract String gstNumber();

  @Nullable
  public abstract String companyName();

  public abstract boolean travelInsurance();

  @Nullable
  public abstract String couponId();

  public abstract double couponDiscount();

  /**
   * Arguments follow the accessor order; several neighbours are Strings, so a swapped pair still
   * compiles.
   */
  public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate, boolean noReturnLeg, ReturnBookingRequest returnBookingRequest, BookingRequest holdFailRequest, Pickup pickup, Dropoff dropoff, String passengerName, String passengerMobile, String passengerEmail, List<PaxDetails> paxDetailsList, String gstNumber, String companyName, boolean travelInsurance, String couponId, double couponDiscount) {
    return new AutoValue_BookingRequest(route, appVersion, selectedSeats, fromCity, toCity, journeyDate, noReturnLeg, returnBookingRequest, holdFailRequest, pickup, dropoff, passengerName, passengerMobile, passengerEmail, paxDetailsList, gstNumber, companyName, travelInsurance, couponId, couponDiscount);
  }

  /**
   * Leaves pickup, drop-off, contact, passengers, GST number and company null, sets insurance to
   * false, and sets no coupon with a zero discount.
   */
  public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats,
      City fromCity, City toCity, String journeyDate, boolean noReturnLeg,
      ReturnBookingRequest returnBookingRequest, BookingRequest holdFailRequest) {
    return create(route, appVersion, selectedSeats, fromCity, toCity, journeyDate, noReturnLeg,
        returnBookingRequest, holdFailRequest, null, null, null, null, null, null, null, null, false, null, 0);
  }

  /** The seats' fares less the coupon discount. */
  public double total() {
    // Starting from the negated discount subtracts it exactly once: seats of 500 and 450 with a
    // 100 discount give -100 + 500 + 450 = 850. selectedSeats must not be null, and an empty list
    // yields just the negated discount.
    double total = -couponDiscount();
    for (Seat seat : selectedSeats()) {
      total += seat.fare();
    }
    return total;
  }

  public static TypeAdapter<BookingRequest> typeAdapter(Gson gson) {
    return new AutoValue_BookingRequest.GsonTypeAdapter(gson);
  }
}
