/*
 * Application class that plants a Timber debug tree and builds the single AppComponent from an
 * AppModule holding this application.
 */
package com.fendadex.microid.microapps;

import android.app.Application;
import android.content.Context;

import timber.log.Timber;

/** The application: owns the Dagger graph every screen injects from. */
public class App extends Application {
  private AppComponent component;

  public static App get(Context context) {
    // Casts the application context, so this works only when App is the app's Application class.
    return (App) context.getApplicationContext();
  }

  @Override public void onCreate() {
    super.onCreate();
    Timber.plant(new Timber.DebugTree());
    component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
  }

  public AppComponent getComponent() {
    return component;
  }
}
