/*
 * Singleton exception: the private constructor turns off suppression and the writable stack trace,
 * so throwing INSTANCE captures no stack.
 */
package unnamed;

/**
 * Thrown when decoded barcode data breaks the format's rules; one shared instance, as the
 * decoders throw it often.
 */
public final class FormatException extends Exception {
    public static final FormatException INSTANCE = new FormatException();

    private FormatException() {
        super(null, null, false, false);
    }
}
