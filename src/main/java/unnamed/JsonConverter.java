/*
 * Static helper with a single check: validateDouble throws IllegalArgumentException for NaN or
 * either infinity and returns normally for every other double.
 */
package unnamed;

/**
 * Holds the checks the number adapters make before writing a value.
 */
public class JsonConverter {
    /**
     * JSON has no literal for NaN or the infinities, so such a value can't be written.
     */
    public static void validateDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
