/*
 * Immutable bus timing of one route: route id, operator name, departure time and arrival time,
 * kept as plain strings that may each be null. It is parcelable and read from JSON through a
 * generated Gson adapter.
 */
package com.fendadex.microid.coreapi.model.trackbus;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class BusTimingResult implements Parcelable {
  @Nullable
  public abstract String routeId();

  @Nullable
  public abstract String operatorName();

  @Nullable
  public abstract String departureTime();

  @Nullable
  public abstract String arrivalTime();

  public static TypeAdapter<BusTimingResult> typeAdapter(Gson gson) {
    return new AutoValue_BusTimingResult.GsonTypeAdapter(gson);
  }
}
