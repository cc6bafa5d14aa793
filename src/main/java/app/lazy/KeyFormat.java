/*
 * Joins a prefix and an index into a key, with the index written in decimal.
 */
package app.lazy;

/**
 * A key made of a prefix and an index, e.g. "csd-" and 1 give "csd-1".
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    public static String concat(String prefix, int index) {
        return prefix + index;
    }
}
