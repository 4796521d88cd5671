/*
 * Returns the shared immutable empty map, whatever MapSource is passed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static Map emptyMap(MapSource source) {
        return Collections.emptyMap();
    }
}
