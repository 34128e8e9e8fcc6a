/*
 * Immutable, Parcelable gallery entry holding only a nullable image URL, decoded from the
 * api/gallery list through typeAdapter.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class GalleryImage implements Parcelable {
  @Nullable
  public abstract String imageUrl();

  public static TypeAdapter<GalleryImage> typeAdapter(Gson gson) {
    return new AutoValue_GalleryImage.GsonTypeAdapter(gson);
  }
}
