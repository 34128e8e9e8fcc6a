/*
 * Immutable, Parcelable pairing of a coupon code with its discount; the code may be null, while
 * the primitive discount always has a value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class OfferData implements Parcelable {
  @Nullable
  public abstract String code();

  public abstract double discount();

  public static TypeAdapter<OfferData> typeAdapter(Gson gson) {
    return new AutoValue_OfferData.GsonTypeAdapter(gson);
  }
}
