/*
 * Reads and writes the default SharedPreferences: get and getDefaultPreferences return the same
 * thing for a context, and putString goes through the application context so it needs no Activity.
 * apply stores the value in memory at once and writes it to disk later.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.playback.AppContext;

/**
 * The app's default shared preferences (the file the settings screens write), for code that reads
 * or writes single values outside the settings model.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return get(context);
    }

    /** Stores the value in the application's default preferences. */
    public static void putString(String key, String value) {
        get(AppContext.getApplication()).edit().putString(key, value).apply();
    }
}
