/*
 * An immutable result holder. hasValue records which constructor was used, so a value of 0 given
 * through the second constructor can be told apart from having no value at all.
 */
package unnamed;

/**
 * Result of decoding one segment: the text, the bit position after it and, when the segment ended
 * with a lone digit, that digit as value.
 */
public final class ValueWrapper {
    public final int position;
    public final String text;
    public final int value;
    public final boolean hasValue;

    public ValueWrapper(int position, String text) {
        this.position = position;
        this.text = text;
        this.value = 0;
        this.hasValue = false;
    }

    public ValueWrapper(int position, String text, int value) {
        this.position = position;
        this.text = text;
        this.value = value;
        this.hasValue = true;
    }
}
