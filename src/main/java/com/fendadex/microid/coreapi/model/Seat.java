/*
 * Immutable, Parcelable seat of a Route with its own fare and its availability and ladies-only
 * flags; BookingRequest.total sums these fares.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class Seat implements Parcelable {
  @Nullable
  public abstract String seatNumber();

  public abstract double fare();

  public abstract boolean available();

  public abstract boolean ladiesOnly();

  public static TypeAdapter<Seat> typeAdapter(Gson gson) {
    return new AutoValue_Seat.GsonTypeAdapter(gson);
  }
}
