/*
 * Immutable, Parcelable drop-off point of a route, decoded from JSON through typeAdapter.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class Dropoff implements Parcelable {
  @Nullable
  public abstract String id();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String time();

  @Override public String toString() {
    // A null name or time prints as the word null, as string concatenation does.
    return "Drop-off: " + name() + " " + time();
  }

  public static TypeAdapter<Dropoff> typeAdapter(Gson gson) {
    return new AutoValue_Dropoff.GsonTypeAdapter(gson);
  }
}
