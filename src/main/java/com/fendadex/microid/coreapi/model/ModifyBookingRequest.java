/*
 * Immutable, Parcelable request posted to api/modifyBooking that moves an existing booking onto a
 * new route and seats. It carries the original BookingDetails and its modification charges
 * alongside the new choices, plus the same passenger, invoice, insurance and coupon fields that a
 * BookingRequest has. The short create takes every passenger and boarding-point field from the
 * booking itself, so only the route and seats change.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;
import java.util.List;

@AutoValue
public abstract class ModifyBookingRequest implements Parcelable {
  @Nullable
  public abstract BookingDetails bookingDetails();

  @Nullable
  public abstract ModificationChargesResponse modificationCharges();

  @Nullable
  public abstract Route route();

  @Nullable
  public abstract List<Seat> selectedSeats();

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
   * Arguments follow the accessor order; most neighbours are Strings or nullable models, so a
   * misordered call still compiles.
   */
  public static ModifyBookingRequest create(BookingDetails bookingDetails, ModificationChargesResponse modificationCharges, Route route, List<Seat> selectedSeats, Pickup pickup, Dropoff dropoff, String passengerName, String passengerMobile, String passengerEmail, List<PaxDetails> paxDetailsList, String gstNumber, String companyName, boolean travelInsurance, String couponId, double couponDiscount) {
    return new AutoValue_ModifyBookingRequest(bookingDetails, modificationCharges, route, selectedSeats, pickup, dropoff, passengerName, passengerMobile, passengerEmail, paxDetailsList, gstNumber, companyName, travelInsurance, couponId, couponDiscount);
  }

  /** The booking's own points and passengers, moved to the newly chosen seats. */
  public static ModifyBookingRequest create(BookingDetails bookingDetails,
      ModificationChargesResponse modificationChargesResponse, Route route, List<Seat> selectedSeats) {
    return create(bookingDetails, modificationChargesResponse, route, selectedSeats,
        bookingDetails.pickup(), bookingDetails.dropoff(), bookingDetails.passengerName(),
        bookingDetails.passengerMobile(), bookingDetails.passengerEmail(), bookingDetails.paxDetailsList(),
        null, null, false, null, 0);
  }

  public static TypeAdapter<ModifyBookingRequest> typeAdapter(Gson gson) {
    return new AutoValue_ModifyBookingRequest.GsonTypeAdapter(gson);
  }
}
