/*
 * Immutable, Parcelable booking made by phone, fetched from api/phoneBooking by booking id and
 * mobile. Unlike the other models, its cities are plain strings rather than City objects, and
 * every field except the primitive amount may be null.
 */
package com.fendadex.microid.coreapi.model.phonebooking;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class PhoneBooking implements Parcelable {
  @Nullable
  public abstract String mobile();

  @Nullable
  public abstract String passengerName();

  @Nullable
  public abstract String fromCity();

  @Nullable
  public abstract String toCity();

  @Nullable
  public abstract String journeyDate();

  public abstract double amount();

  @Nullable
  public abstract String status();

  @Nullable
  public abstract String pnrNumber();

  @Nullable
  public abstract String orderId();

  public static TypeAdapter<PhoneBooking> typeAdapter(Gson gson) {
    return new AutoValue_PhoneBooking.GsonTypeAdapter(gson);
  }
}
