/*
 * Concatenates a prefix and a name into a log tag.
 */
package app.lazy;

/**
 * A log tag made of a prefix and a name.
 */
public final class LogTag {
    private LogTag() {
    }

    public static String join(String prefix, String name) {
        return prefix + name;
    }
}
