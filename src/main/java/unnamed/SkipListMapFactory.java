package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Factory for an empty ConcurrentSkipListMap. The constructor argument is not kept.
 */
public class SkipListMapFactory implements ObjectConstructor {
    public SkipListMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object create() {
        // Each call returns a new, empty sorted map that supports concurrent access.
        return new ConcurrentSkipListMap();
    }
}
