/*
 * Immutable, Parcelable menu entry holding one nullable item string, decoded from the api/menu
 * list through typeAdapter.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.*;

@AutoValue
public abstract class MenuList implements Parcelable {
  @Nullable
  public abstract String item();

  public static TypeAdapter<MenuList> typeAdapter(Gson gson) {
    return new AutoValue_MenuList.GsonTypeAdapter(gson);
  }
}
