/*
 * Runs on the main thread after a folder scan to show what was found. It stops if the activity
 * behind the weak reference is gone or finishing. An empty list shows a nothing-found message.
 * Otherwise each folder becomes a row in a bottom sheet titled with the cfg_ch_icons_dir string.
 * Any exception is reported to CrashReporter instead of being thrown.
 */
package app.settings;

import android.app.Activity;

import app.config.CrashReporter;
import app.player2.BottomSheet;
import app.settings2.AppUi;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import app.playback.AppContext;
import wl.ztv.R;

public final class SearchResultsPoster
        implements Runnable {
    public final WeakReference activityRef;
    public final List files;
    public final ServiceSetupState context;

    public SearchResultsPoster(WeakReference firstReference, WeakReference secondReference, WeakReference activityReference, List list, ServiceSetupState serviceSetupState) {
        this.activityRef = activityReference;
        this.files = list;
        this.context = serviceSetupState;
    }

    public final void run() {
        try {
            WeakReference weakReference = this.activityRef;
            // A null reference means no activity was known when the scan finished. The run then
            // goes on and uses the activity from the setup state.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            if (this.files.isEmpty()) {
                AppUi appUi = AppUi.INSTANCE;
                Activity activity = this.context.activity;
                AppContext appContext = AppContext.instance;
                appUi.showMessage(activity, AppContext.get().getString(R.string.error_search_nothing_found), null);
                return;
            }
            AppContext appContext = AppContext.instance;
            BottomSheet bottomSheet = new BottomSheet(AppContext.get().getString(R.string.cfg_ch_icons_dir), new ConfigCallbackAction(this.context), false, 4);
            // Each row is given the folder's name and full path, and picking it runs a
            // ClearCacheAction built for that folder.
            for (File file : (List<File>) this.files) {
                BottomSheet.addItem$default(bottomSheet, file.getName(), 0, file.getPath(), 0, new ClearCacheAction(file), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
            }
            // The sheet is shown on the setup state's activity, not on the one read through the
            // weak reference.
            bottomSheet.show(this.context.activity);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash((Throwable) e, null);
        }
    }
}
