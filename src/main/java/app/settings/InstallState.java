/*
 * A singleton holding one IntPreference under the key install_time with default 0; the private
 * constructor makes INSTANCE the only instance.
 */
package app.settings;

import app.dexload.IntPreference;

/** What the program keeps about its installation. */
public final class InstallState {
    public static final InstallState INSTANCE = new InstallState();

    /** When the program first started, in seconds of the program's clock; 0 until then. */
    public static final IntPreference installTime = new IntPreference("install_time", 0);

    private InstallState() {
    }
}
