/*
 * Keeps only the bit position after the piece; subclasses hold the decoded value itself.
 */
package unnamed;

/**
 * A piece of decoded barcode data, with the bit position just after it.
 */
public abstract class BaseSize {
    public final int position;

    public BaseSize(int position) {
        this.position = position;
    }
}
