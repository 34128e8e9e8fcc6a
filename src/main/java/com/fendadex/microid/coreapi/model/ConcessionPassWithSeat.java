/*
 * Immutable, Parcelable link between a seat number and a concession pass number, built locally
 * through create and read or written as JSON.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class ConcessionPassWithSeat implements Parcelable {
  @Nullable
  public abstract String seatNumber();

  @Nullable
  public abstract String passNumber();

  /**
   * The seat comes first and the pass second; both are Strings, so swapping them still compiles.
   */
  public static ConcessionPassWithSeat create(String seatNumber, String passNumber) {
    return new AutoValue_ConcessionPassWithSeat(seatNumber, passNumber);
  }

  public static TypeAdapter<ConcessionPassWithSeat> typeAdapter(Gson gson) {
    return new AutoValue_ConcessionPassWithSeat.GsonTypeAdapter(gson);
  }
}
