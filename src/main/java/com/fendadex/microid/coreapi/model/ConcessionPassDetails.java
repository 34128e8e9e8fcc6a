/*
 * Immutable, Parcelable concession pass with a nullable pass number and holder name, as decoded
 * from the api/concessionPasses list for a mobile number.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class ConcessionPassDetails implements Parcelable {
  @Nullable
  public abstract String passNumber();

  @Nullable
  public abstract String name();

  public static TypeAdapter<ConcessionPassDetails> typeAdapter(Gson gson) {
    return new AutoValue_ConcessionPassDetails.GsonTypeAdapter(gson);
  }
}
