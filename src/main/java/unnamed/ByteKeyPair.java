/*
 * Pairs a key byte array with an IV byte array in final fields.
 */
package unnamed;

public final class ByteKeyPair {
    public final byte[] ivBytes;
    public final byte[] keyBytes;

    public ByteKeyPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
