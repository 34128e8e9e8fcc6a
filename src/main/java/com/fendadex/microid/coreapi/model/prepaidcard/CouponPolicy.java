/*
 * Immutable recharge offer made of an amount and a bonus. It is parcelable and read from JSON
 * through a generated Gson type adapter.
 */
package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class CouponPolicy implements Parcelable {
  public abstract double amount();

  public abstract double bonus();

  @Override public String toString() {
    // With amount 500 and bonus 50 this gives "Recharge 500.0, bonus 50.0".
    return "Recharge " + amount() + ", bonus " + bonus();
  }

  public static TypeAdapter<CouponPolicy> typeAdapter(Gson gson) {
    return new AutoValue_CouponPolicy.GsonTypeAdapter(gson);
  }
}
