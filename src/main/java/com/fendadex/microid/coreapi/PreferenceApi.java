/*
 * Keeps one boolean flag in the injected SharedPreferences, read through showNoticationDialog and
 * written through showNotificationDialog.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Whether an image-only notification may still be shown as a dialog. */
@Singleton
public class PreferenceApi {
  private static final String SHOW_NOTIFICATION_DIALOG = "show_notification_dialog";
  private final SharedPreferences preferences;

  @Inject
  public PreferenceApi(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public boolean showNoticationDialog() {
    // Defaults to true, so the dialog is allowed until something stores false.
    return preferences.getBoolean(SHOW_NOTIFICATION_DIALOG, true);
  }

  public void showNotificationDialog(boolean show) {
    // apply() writes to disk asynchronously, but later reads see the new value at once.
    preferences.edit().putBoolean(SHOW_NOTIFICATION_DIALOG, show).apply();
  }
}
