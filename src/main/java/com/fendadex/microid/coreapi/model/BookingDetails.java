/*
 * Immutable, Parcelable record of one booking as decoded from api/booking and api/bookings. Every
 * object field may be null, while the primitive fare and upcoming flag always carry a value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;
import java.util.List;

@AutoValue
public abstract class BookingDetails implements Parcelable {
  @Nullable
  public abstract String pnrNumber();

  @Nullable
  public abstract String status();

  @Nullable
  public abstract Route route();

  @Nullable
  public abstract City fromCity();

  @Nullable
  public abstract City toCity();

  @Nullable
  public abstract String journeyDate();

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

  public abstract double totalFare();

  public abstract boolean upcoming();

  /**
   * Gson obtains this type's adapter through this static method, collected by ModelAdapterFactory;
   * renaming or removing it leaves the type without one.
   */
  public static TypeAdapter<BookingDetails> typeAdapter(Gson gson) {
    return new AutoValue_BookingDetails.GsonTypeAdapter(gson);
  }
}
