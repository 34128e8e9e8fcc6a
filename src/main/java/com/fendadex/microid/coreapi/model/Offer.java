/*
 * Immutable, Parcelable coupon offered for a route, as listed by api/coupons, with its code, title
 * and discount.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class Offer implements Parcelable {
  @Nullable
  public abstract String code();

  @Nullable
  public abstract String title();

  public abstract double discount();

  @Override public String toString() {
    // Prints as code, a colon and the title; a null part prints as null.
    return code() + ": " + title();
  }

  public static TypeAdapter<Offer> typeAdapter(Gson gson) {
    return new AutoValue_Offer.GsonTypeAdapter(gson);
  }
}
