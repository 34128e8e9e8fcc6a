/*
 * Immutable, Parcelable wrapper that a BookingRequest holds for its return leg. It contains that
 * leg's own BookingRequest, which may be null, and a flag for whether that leg is already booked;
 * both are set once through create.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class ReturnBookingRequest implements Parcelable {
  @Nullable
  public abstract BookingRequest bookingRequest();

  public abstract boolean isReturnBookingBooked();

  public static ReturnBookingRequest create(BookingRequest bookingRequest, boolean isReturnBookingBooked) {
    return new AutoValue_ReturnBookingRequest(bookingRequest, isReturnBookingBooked);
  }

  public static TypeAdapter<ReturnBookingRequest> typeAdapter(Gson gson) {
    return new AutoValue_ReturnBookingRequest.GsonTypeAdapter(gson);
  }
}
