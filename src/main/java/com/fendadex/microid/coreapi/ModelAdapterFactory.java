/*
 * Hands out the AutoValue Gson factory that serves each model's typeAdapter; register create() on
 * a GsonBuilder so the models can be parsed.
 */
package com.fendadex.microid.coreapi;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/** Gson adapters of every AutoValue model. */
@GsonTypeAdapterFactory
public abstract class ModelAdapterFactory implements TypeAdapterFactory {
  public static TypeAdapterFactory create() {
    return new AutoValueGson_ModelAdapterFactory();
  }
}
