/*
 * Immutable, Parcelable bus service from api/routes, with its timing, bus details, base fare and
 * free seat count, plus the nested seats, pickups and drop-offs that a booking picks from. Lists
 * and strings may be null; fare and seatsAvailable are primitives and always hold a value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;
import java.util.List;

@AutoValue
public abstract class Route implements Parcelable {
  @Nullable
  public abstract String id();

  @Nullable
  public abstract String operatorName();

  @Nullable
  public abstract String busType();

  @Nullable
  public abstract String departureTime();

  @Nullable
  public abstract String arrivalTime();

  public abstract double fare();

  public abstract int seatsAvailable();

  @Nullable
  public abstract String mapUrl();

  @Nullable
  public abstract List<Seat> seats();

  @Nullable
  public abstract List<Pickup> pickups();

  @Nullable
  public abstract List<Dropoff> dropoffs();

  public static TypeAdapter<Route> typeAdapter(Gson gson) {
    return new AutoValue_Route.GsonTypeAdapter(gson);
  }
}
