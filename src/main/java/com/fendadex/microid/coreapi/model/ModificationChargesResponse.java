/*
 * Immutable, Parcelable answer of api/booking/modificationCharges: the PNR it concerns and the
 * charge, which always has a value because it is a primitive double.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class ModificationChargesResponse implements Parcelable {
  @Nullable
  public abstract String pnrNumber();

  public abstract double charges();

  public static TypeAdapter<ModificationChargesResponse> typeAdapter(Gson gson) {
    return new AutoValue_ModificationChargesResponse.GsonTypeAdapter(gson);
  }
}
