/*
 * Reads and writes one int in the SharedPreferences of Settings.defaults. get returns defaultValue
 * while the key is unset, and set uses apply, so the write reaches disk asynchronously.
 */
package app.dexload;

import app.settings.Settings;

/** One whole number kept in the program's preferences under its own key. */
public final class IntPreference {
    public final String key;
    public final int defaultValue;

    public IntPreference(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return Settings.defaults.getPreferences().getInt(key, defaultValue);
    }

    public void set(int value) {
        Settings.defaults.getPreferences().edit().putInt(key, value).apply();
    }
}
