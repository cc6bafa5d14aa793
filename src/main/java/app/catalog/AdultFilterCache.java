/*
 * Non-instantiable holder of one public, static, mutable flag.
 */
package app.catalog;

/**
 * The hide-adult setting, read once by the catalog and then kept (null until read).
 */
public final class AdultFilterCache {
    public static Boolean hideAdult;

    private AdultFilterCache() {
    }
}
