/*
 * Immutable, Parcelable origin and destination pair, each a nullable City, decoded from the
 * cityPairs and popularCityPairs answers through typeAdapter.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class CityPair implements Parcelable {
  @Nullable
  public abstract City fromCity();

  @Nullable
  public abstract City toCity();

  public static TypeAdapter<CityPair> typeAdapter(Gson gson) {
    return new AutoValue_CityPair.GsonTypeAdapter(gson);
  }
}
