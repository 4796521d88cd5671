/*
 * Base for strategies that create instances of a given class, with a shared check that rejects
 * types which cannot be instantiated.
 */
package unnamed;

import java.lang.reflect.Modifier;

public abstract class ObjectCreator {

    public abstract <T> T newInstance(Class<T> clazz) throws Exception;

    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        // This runs before the abstract test because interfaces also carry the abstract modifier,
        // and the order ensures interfaces get their own message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
