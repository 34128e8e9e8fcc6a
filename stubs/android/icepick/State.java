// Stand-in for Icepick 3 (not served by any registry): marks a field saved across recreation.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface State {
}
