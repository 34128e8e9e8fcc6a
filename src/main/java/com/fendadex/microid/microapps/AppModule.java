/*
 * Dagger module that provides the application object as the Context and builds the shared objects:
 * one SharedPreferences file opened in private mode and one Gson with the model adapter factory
 * registered. ApiService is built from the stored base URL and that Gson each time it is injected.
 */
package com.fendadex.microid.microapps;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.ModelAdapterFactory;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
  private final App app;

  public AppModule(App app) {
    this.app = app;
  }

  @Provides Context provideContext() {
    return app;
  }

  /**
   * Singleton scope means every injection gets the same preferences instance for this fixed file
   * name.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences() {
    return app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
  }

  @Provides @Singleton Gson provideGson() {
    return new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create();
  }

  /** Not scoped: each screen reads the current API base URL setting. */
  @Provides ApiService provideApiService(SharedPreferenceAPI preferences, Gson gson) {
    return ApiService.create(preferences.getApiBaseUrl(), gson);
  }
}
