/*
 * Non-instantiable holder whose only field is public, static and mutable.
 */
package app.catalog;

/**
 * The parental-mode setting, read once by the channel lists and then kept (null until read).
 */
public final class ParentalCache {
    public static Boolean enabled;

    private ParentalCache() {
    }
}
