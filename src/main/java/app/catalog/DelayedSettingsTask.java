/*
 * Runnable that reopens the profile menu for one entry; MatchSettingTask posts it to a handler
 * after a short delay. Any exception thrown while showing the menu is reported to CrashReporter
 * instead of leaving run.
 */
package app.catalog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.settings.model.ConfigEntry;
import kotlin.jvm.functions.Function0;

public final class DelayedSettingsTask implements Runnable {
    public final Activity activity;
    public final ConfigEntry entry;
    public final Function0 callback;

    @Override
    public final void run() {
        try {
            ProfileManager.instance.showProfileMenu(this.activity, this.entry, this.callback);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.report(exception, null);
        }
    }

    /**
     * Only the activity, entry and callback are stored; nothing else is kept from the constructor.
     */
    public DelayedSettingsTask(WeakReference ref0, WeakReference ref1, WeakReference ref2, Activity activity, ConfigEntry entry, Function0 callback) {
        this.activity = activity;
        this.entry = entry;
        this.callback = callback;
    }
}
