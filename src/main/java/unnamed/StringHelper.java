/*
 * A null text appends as "null", and negative values keep their minus sign.
 */
package unnamed;

/**
 * Joins a label and a number into one string, e.g. concat("code", 1000) gives "code1000".
 */
public class StringHelper {

    public static String concat(String text, int value) {
        return new StringBuilder().append(text).append(value).toString();
    }
}
