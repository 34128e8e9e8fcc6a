// Stand-in for Firebase Remote Config's settings (Google's servers cannot be had here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long minimumFetchIntervalInSeconds;

  FirebaseRemoteConfigSettings(long interval) {
    minimumFetchIntervalInSeconds = interval;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private long interval = 43200;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      interval = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(interval);
    }
  }
}
