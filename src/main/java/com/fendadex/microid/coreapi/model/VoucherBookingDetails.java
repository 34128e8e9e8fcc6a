/*
 * Immutable, Parcelable voucher from the api/vouchers list for a mobile number, with its number,
 * cities, holder, fare and status. Every field except the primitive fare may be null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class VoucherBookingDetails implements Parcelable {
  @Nullable
  public abstract String voucherNumber();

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
  public abstract String status();

  public static TypeAdapter<VoucherBookingDetails> typeAdapter(Gson gson) {
    return new AutoValue_VoucherBookingDetails.GsonTypeAdapter(gson);
  }
}
