/*
 * Exposes one shared 32-byte array through a public static field.
 */
package unnamed;

public class BinaryPayload {

    // 32-byte constant
    public static final byte[] payload = new byte[32];
}
