/*
 * Immutable, Parcelable traveller on a booked seat, built through create with seat number, name,
 * age and gender in that order. PassengerHistoryDb keeps the name, age and gender of these.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class PaxDetails implements Parcelable {
  @Nullable
  public abstract String seatNumber();

  @Nullable
  public abstract String name();

  public abstract int age();

  @Nullable
  public abstract String gender();

  public static PaxDetails create(String seatNumber, String name, int age, String gender) {
    return new AutoValue_PaxDetails(seatNumber, name, age, gender);
  }

  public static TypeAdapter<PaxDetails> typeAdapter(Gson gson) {
    return new AutoValue_PaxDetails.GsonTypeAdapter(gson);
  }
}
