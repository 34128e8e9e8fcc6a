/*
 * Reads app flags and messages from Firebase Remote Config and compares the published latest
 * version code with this build's. Fetched values become visible only after activation completes.
 * Until then the getters return the Firebase defaults: false, an empty string or zero.
 */
package com.fendadex.microid.corecommon.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/** The app's remote-config flags and messages, read from Firebase Remote Config. */
public class RemoteConfig {
  private final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
  private final Context context;

  @Inject
  public RemoteConfig(Context context) {
    this.context = context;
    // The returned task is not awaited, so the first reads may still see the defaults.
    config.fetchAndActivate();
  }

  public boolean getCovidSafeGuidelinesEnable() {
    return config.getBoolean("covid_safe_guidelines");
  }

  public boolean getIsBlocked() {
    return config.getBoolean("is_blocked");
  }

  public String getMessage() {
    return config.getString("update_message");
  }

  public boolean isDeprecated() {
    return config.getBoolean("is_deprecated");
  }

  public String getDeprecatedMessage() {
    return config.getString("deprecated_message");
  }

  public String getDeprecatedUrl() {
    return config.getString("deprecated_url");
  }

  /** True unless remote config names a newer version code than this build's. */
  public boolean getIsLatestVersionResponse() {
    try {
      long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      // With a latest code of 42 and this build at 40 the result is false. An unset value reads as
      // 0 and gives true.
      return config.getLong("latest_version_code") <= versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
  }
}
