/*
 * A Runnable that shows the settings search for the stored state and item through
 * SettingsScreen2.showSearch on SettingsScreen2's shared instance.
 */
package app.settings;

import app.config.CrashReporter;
import java.lang.ref.WeakReference;

public final class SettingTask implements Runnable {
    public final ServiceSetupState state;
    public final SearchItem item;

    public SettingTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, ServiceSetupState serviceSetupState, SearchItem searchItem) {
        this.state = serviceSetupState;
        this.item = searchItem;
    }

    @Override
    public final void run() {
        try {
            SettingsScreen2.showSearch(SettingsScreen2.instance, this.state, this.item);
        } catch (Exception error) {
            CrashReporter.INSTANCE.reportCrash(error, null);
        }
    }
}
