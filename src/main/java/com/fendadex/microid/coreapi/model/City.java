/*
 * Immutable, Parcelable city known only by a nullable name; create builds one locally, and
 * typeAdapter lets Gson read it from API answers.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class City implements Parcelable {
  @Nullable
  public abstract String name();

  public static City create(String name) {
    return new AutoValue_City(name);
  }

  public static TypeAdapter<City> typeAdapter(Gson gson) {
    return new AutoValue_City.GsonTypeAdapter(gson);
  }
}
