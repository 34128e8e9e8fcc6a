// Stand-in for Icepick 3: finds the generated X$$Icepick class of a target (or of its nearest
// superclass that has one) and lets it save or restore the @State fields.
package icepick;

import android.os.Bundle;

public final class Icepick {
  private Icepick() {}

  @SuppressWarnings("unchecked")
  private static <T> Injector.Object<T> injector(T target) {
    for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      try {
        return (Injector.Object<T>) Class.forName(c.getName() + "$$Icepick").getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        // no generated class at this level: try the superclass
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    return new Injector.Object<>();
  }

  public static <T> void saveInstanceState(T target, Bundle state) {
    injector(target).save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    injector(target).restore(target, state);
  }
}
