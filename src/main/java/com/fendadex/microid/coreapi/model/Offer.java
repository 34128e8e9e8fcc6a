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

  @Nullable
  public abstract String description();

  public abstract double discount();

  public abstract boolean otpRequired();

  @Override public String toString() {
    return code() + ": " + title();
  }

  public static Offer create(String code, String title, String description, double discount, boolean otpRequired) {
    return new AutoValue_Offer(code, title, description, discount, otpRequired);
  }

  public static TypeAdapter<Offer> typeAdapter(Gson gson) {
    return new AutoValue_Offer.GsonTypeAdapter(gson);
  }
}
