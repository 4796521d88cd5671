/*
 * Converter contract: canConvert tests a class, and convert maps an object to a target Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter {
    boolean canConvert(Class<?> cls);

    Object convert(Object obj, Type type);
}
