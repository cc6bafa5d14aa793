/*
 * provider is volatile, so the value set at start is seen by every thread; it stays null until
 * then.
 */
package providers;

/**
 * Holds the provider of the application's runtime services that the application registers at
 * start (AppContext sets it once).
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    public static volatile Object provider;

    private Registry() {
    }
}
