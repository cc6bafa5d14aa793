/*
 * Runnable that opens the settings search for a captured state and item through the settings
 * screen singleton. Any exception is caught and handed to the crash reporter, so it does not
 * propagate out of run().
 */
package app.settings;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class SafeActionRunnable implements Runnable {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem item;

    public SafeActionRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ServiceSetupState state, SearchItem item) {
        this.state = state;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            SettingsScreen2.showSearch(SettingsScreen2.instance, this.state, this.item);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
