/*
 * Gson object constructor that creates instances by reflectively calling one stored no-argument
 * constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class ConstructorInvoker implements ObjectConstructor {
    public final Constructor constructor;

    /**
     * The ConstructorConstructor argument is not kept.
     */
    public ConstructorInvoker(ConstructorConstructor constructorConstructor, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            // A null argument array is accepted for a zero-parameter constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // Raised for an abstract class. The constructor is named in the message.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The exception thrown inside the constructor body is unwrapped and kept as the cause.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args",
                    e.getTargetException());
        } catch (IllegalAccessException e) {
            // The constructor must already be accessible, since an access failure is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
