/*
 * Immutable, Parcelable answer of both api/coupons/apply and api/coupons/verifyOtp, giving the
 * coupon code, its discount and a message. create builds one locally from the same three values in
 * the same order.
 */
package com.fendadex.microid.coreapi.model.appliedofferresponse;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class OfferResponse implements Parcelable {
  @Nullable
  public abstract String code();

  public abstract double discount();

  @Nullable
  public abstract String message();

  public static OfferResponse create(String code, double discount, String message) {
    return new AutoValue_OfferResponse(code, discount, message);
  }

  public static TypeAdapter<OfferResponse> typeAdapter(Gson gson) {
    return new AutoValue_OfferResponse.GsonTypeAdapter(gson);
  }
}
