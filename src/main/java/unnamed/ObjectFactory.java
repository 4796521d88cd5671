/*
 * The default createInstance ignores its type argument and returns construct(). An implementation
 * overrides it only when the type should change the result.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Makes new instances for the object constructors: construct() gives the factory's own product,
 * createInstance(type) one for the type a caller names.
 */
public interface ObjectFactory {
    Object construct();

    default Object createInstance(Type type) {
        return construct();
    }
}
