/*
 * Immutable, Parcelable set of the values a coupon lookup needs: route id, fare and mobile,
 * matching the query parameters of ApiService.coupons. create takes them in that order.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class CouponRequest implements Parcelable {
  @Nullable
  public abstract String routeId();

  public abstract double fare();

  @Nullable
  public abstract String mobile();

  public static CouponRequest create(String routeId, double fare, String mobile) {
    return new AutoValue_CouponRequest(routeId, fare, mobile);
  }

  public static TypeAdapter<CouponRequest> typeAdapter(Gson gson) {
    return new AutoValue_CouponRequest.GsonTypeAdapter(gson);
  }
}
