/*
 * Immutable, Parcelable voucher order: api/voucher takes it as the body and answers with the same
 * type, so one class serves both directions. create takes cities, name, mobile, fare and orderId
 * in accessor order, and only the fare is primitive.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class VoucherBookingRequest implements Parcelable {
  @Nullable
  public abstract City fromCity();

  @Nullable
  public abstract City toCity();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String mobile();

  public abstract double fare();

  @Nullable
  public abstract String orderId();

  public static VoucherBookingRequest create(City fromCity, City toCity, String name, String mobile, double fare, String orderId) {
    return new AutoValue_VoucherBookingRequest(fromCity, toCity, name, mobile, fare, orderId);
  }

  public static TypeAdapter<VoucherBookingRequest> typeAdapter(Gson gson) {
    return new AutoValue_VoucherBookingRequest.GsonTypeAdapter(gson);
  }
}
