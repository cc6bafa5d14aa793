/*
 * Holds one shared Companion instance, made when Companion is first initialized; the private
 * constructors keep anyone else from creating either class.
 */
package app.settings;

/** Settings of the background services; the startup wait keeps only the shared companion. */
public final class ServiceSettings {
    private ServiceSettings() {
    }

    public static final class Companion {
        public static final Companion instance = new Companion();

        private Companion() {
        }
    }
}
