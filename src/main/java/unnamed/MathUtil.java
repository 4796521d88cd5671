/*
 * Holds one shared zero-length byte array for callers to reuse instead of allocating a new one.
 */
package unnamed;

/**
 * Constants shared by the media parsing fragments.
 */
public final class MathUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MathUtil() {
    }
}
