/*
 * Immutable, Parcelable body posted to api/recharge, with a nullable card and mobile and the
 * amount and bonus as primitive doubles. create takes them in accessor order, and the two adjacent
 * doubles are easy to swap.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class RechargeRequest implements Parcelable {
  @Nullable
  public abstract String cardNumber();

  @Nullable
  public abstract String mobile();

  public abstract double amount();

  public abstract double bonus();

  public static RechargeRequest create(String cardNumber, String mobile, double amount, double bonus) {
    return new AutoValue_RechargeRequest(cardNumber, mobile, amount, bonus);
  }

  public static TypeAdapter<RechargeRequest> typeAdapter(Gson gson) {
    return new AutoValue_RechargeRequest.GsonTypeAdapter(gson);
  }
}
