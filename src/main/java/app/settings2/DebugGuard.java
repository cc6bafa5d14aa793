/*
 * One process-wide flag, set once through activate and read through isActive.
 */
package app.settings2;

/**
 * Set at startup for a debuggable or matching build instead of running the signature check:
 * the program then counts as a development build.
 */
public final class DebugGuard {
    public static final DebugGuard INSTANCE = new DebugGuard();

    /**
     * Volatile, so a value set on one thread is seen by every other thread.
     */
    public static volatile boolean active;

    private DebugGuard() {
    }

    public void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }
}
