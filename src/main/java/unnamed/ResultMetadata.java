/*
 * Immutable holder of one int that is set at construction.
 */
package unnamed;

/**
 * The pattern between the two characters of a PointTriple; value is the pattern's number.
 */
public class ResultMetadata {
    public final int value;

    public ResultMetadata(int value) {
        this.value = value;
    }
}
