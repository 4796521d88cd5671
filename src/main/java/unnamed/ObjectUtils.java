/*
 * Wraps java.util.Objects.equals for callers in this package, and the private constructor means
 * the class is never instantiated.
 */
package unnamed;

import java.util.Objects;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Two nulls are equal; otherwise a.equals(b).
     */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
