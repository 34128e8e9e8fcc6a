// Stand-in for Firebase Remote Config (Google's servers cannot be had here): fetchAndActivate
// activates the values last given to setRemoteValue, the way the console publishes them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
  private final Map<String, String> published = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return instance;
  }

  /** Publishes a value, as the Firebase console would; the app sees it after fetchAndActivate. */
  public void setRemoteValue(String key, Object value) {
    published.put(key, String.valueOf(value));
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public Task<Boolean> fetchAndActivate() {
    boolean changed = !active.equals(published);
    active.clear();
    active.putAll(published);
    return Tasks.forResult(changed);
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(active.get(key));
  }

  public String getString(String key) {
    String v = active.get(key);
    return v == null ? "" : v;
  }

  public long getLong(String key) {
    String v = active.get(key);
    return v == null ? 0 : Long.parseLong(v);
  }
}
