/*
 * Wraps one SharedPreferences store for session and settings: login writes the mobile, the
 * logged-in flag and the start-home flag, then stores the name and email through setUser, while
 * logout clears them again and sets the start-home flag. Getters return fixed defaults when a key
 * is missing: false for flags and an empty string for user fields. toApiUrl builds on
 * getApiBaseUrl, so a changed api_base_url preference redirects both the API root and every
 * rebased URL.
 */
package com.fendadex.microid.coreapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendadex.microid.microapps.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Login state, the signed-in user, one-shot flags and the operator API's base URL setting. */
@Singleton
public class SharedPreferenceAPI {
  public static final String API_BASE_URL = "api_base_url";
  private static final String LOGGED_IN = "logged_in";
  private static final String MOBILE = "user_mobile";
  private static final String NAME = "user_name";
  private static final String EMAIL = "user_email";
  private static final String NEED_START_HOME = "need_start_home_activity";
  private static final String COVID19 = "covid19";

  private final Context context;
  private final SharedPreferences preferences;

  @Inject
  public SharedPreferenceAPI(Context context, SharedPreferences preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  /** The operator API root: the api_base_url preference, else the string resource. */
  public String getApiBaseUrl() {
    // The string resource is only the default; a stored api_base_url always wins.
    return preferences.getString(API_BASE_URL, context.getString(R.string.api_base_url));
  }

  /** Any operator-site URL the app names, with its scheme and host replaced by the API setting. */
  public String toApiUrl(String url) {
    // Strips a leading scheme, '://', the host and one slash. For scheme https, host h and path
    // pay/start, the result is pay/start, which is then appended to the base. A URL without a
    // scheme matches nothing and is appended whole.
    String path = url.replaceFirst("^[a-zA-Z]+://[^/]*/?", "");
    return getApiBaseUrl() + path;
  }

  public boolean isLoggedIn() {
    return preferences.getBoolean(LOGGED_IN, false);
  }

  public void login(String mobile, String name, String email) {
    preferences.edit().putBoolean(LOGGED_IN, true).putString(MOBILE, mobile)
        .putBoolean(NEED_START_HOME, true).apply();
    setUser(name, email);
  }

  public void logout() {
    preferences.edit().putBoolean(LOGGED_IN, false).remove(MOBILE).remove(NAME).remove(EMAIL)
        .putBoolean(NEED_START_HOME, true).apply();
  }

  public void setUser(String name, String email) {
    preferences.edit().putString(NAME, name).putString(EMAIL, email).apply();
  }

  public String getMobile() {
    return preferences.getString(MOBILE, "");
  }

  public String getName() {
    return preferences.getString(NAME, "");
  }

  public String getEmail() {
    return preferences.getString(EMAIL, "");
  }

  public boolean isNeedStartHomeActivity() {
    return preferences.getBoolean(NEED_START_HOME, false);
  }

  public void setNeedStartHomeActivity(boolean needStart) {
    preferences.edit().putBoolean(NEED_START_HOME, needStart).apply();
  }

  public boolean isCovid19() {
    return preferences.getBoolean(COVID19, false);
  }

  public void setCovid19(boolean covid19) {
    preferences.edit().putBoolean(COVID19, covid19).apply();
  }
}
