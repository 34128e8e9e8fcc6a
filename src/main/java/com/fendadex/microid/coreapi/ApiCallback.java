package com.fendadex.microid.coreapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful body to onSuccess and anything else to onError: a
 * server answer {"error": "..."} becomes that message.
 */
public abstract class ApiCallback<T> implements Callback<T> {

  public abstract void onSuccess(T body);

  public abstract void onError(String message);

  @Override public void onResponse(Call<T> call, Response<T> response) {
    if (response.isSuccessful()) {
      onSuccess(response.body());
      return;
    }
    String message = "Something went wrong (" + response.code() + ")";
    try {
      JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
      if (error.has("error")) {
        message = error.get("error").getAsString();
      }
    } catch (Exception ignored) {
      // not a JSON error body: keep the generic message
    }
    onError(message);
  }

  @Override public void onFailure(Call<T> call, Throwable t) {
    onError("Unable to reach the server. Please check your connection.");
  }
}
