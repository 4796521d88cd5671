/*
 * Gson object constructor that returns a new, empty ConcurrentSkipListMap on each call, for
 * deserializing into that map type.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class SkipListMapFactory implements ObjectConstructor {
    public SkipListMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }
}
