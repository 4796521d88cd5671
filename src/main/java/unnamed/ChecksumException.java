/*
 * Single checked exception that is reused for every throw. Its constructor turns off suppression
 * and stack trace capture, so throwing INSTANCE repeatedly never builds a trace.
 */
package unnamed;

/**
 * Thrown when a barcode's size or check data doesn't match any known symbol version; one shared
 * instance, as the decoders throw it often.
 */
public final class ChecksumException extends Exception {
    public static final ChecksumException INSTANCE = new ChecksumException();

    private ChecksumException() {
        super(null, null, false, false);
    }
}
