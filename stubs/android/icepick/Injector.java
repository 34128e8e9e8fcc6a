// Stand-in for Icepick 3: the base of the generated X$$Icepick classes and their bundle helper.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.Map;

public class Injector {
  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {}

    public void save(T target, Bundle state) {}
  }

  /** Keys are prefixed with the generated class name so two classes never share one. */
  public static class Helper {
    private final String prefix;

    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(prefix + key, value);
    }

    public Parcelable getParcelable(Bundle state, String key) {
      return state.getParcelable(prefix + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(prefix + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(prefix + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(prefix + key, value);
    }
  }
}
