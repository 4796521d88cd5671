/*
 * Returns the java.util.logging logger named after the class's full name; because of the explicit
 * import, this is not the app's own Logger.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Hands out the logger of a class.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static Logger forClass(Class<?> cls) {
        return Logger.getLogger(cls.getName());
    }
}
