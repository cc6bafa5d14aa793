/*
 * Turns a setting's value into text; null becomes the text "null".
 */
package app.lazy;

/**
 * Text of a setting's value for a summary line.
 */
public final class Strings {
    private Strings() {
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }
}
