/*
 * Immutable prepaid card holding a number, a balance and its recharge offers as CouponPolicy
 * values. It is parcelable and read from JSON through a generated Gson adapter.
 */
package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;
import java.util.List;

@AutoValue
public abstract class PrepaidCardModel implements Parcelable {
  @Nullable
  public abstract String cardNumber();

  public abstract double balance();

  @Nullable
  public abstract List<CouponPolicy> couponPolicyLists();

  @Override public String toString() {
    // When cardNumber is null the text starts with "null", for example "null: balance 0.0".
    return cardNumber() + ": balance " + balance();
  }

  public static TypeAdapter<PrepaidCardModel> typeAdapter(Gson gson) {
    return new AutoValue_PrepaidCardModel.GsonTypeAdapter(gson);
  }
}
