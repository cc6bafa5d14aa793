/*
 * Runnable that first checks that the referenced activity is still usable. If no provider entry
 * was given, it builds the providers menu with the message; otherwise it hides the screen and
 * opens a ProviderWidget for the entry. Any Exception is reported to CrashReporter.
 */
package app.actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.player2.ProviderWidget;
import app.provider.ProviderRepository;

public final class ShowDialogIfActiveTask implements Runnable {
    public final Activity $activity;
    public final WeakReference $aref;
    public final ProviderRepository.Provider $item;
    public final String $message;
    public final ProvidersScreen $this_buildMenu;

    /**
     * Only the third reference argument is stored as $aref; the first two are ignored.
     */
    public ShowDialogIfActiveTask(WeakReference ownerRef, WeakReference viewRef, WeakReference weakReference, ProviderRepository.Provider entry, ProvidersScreen providersScreen, Activity activity, String str) {
        this.$aref = weakReference;
        this.$item = entry;
        this.$this_buildMenu = providersScreen;
        this.$activity = activity;
        this.$message = str;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$aref;
            // A null reference skips the check and goes ahead. A cleared reference or a finishing
            // activity ends run silently.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            if (this.$item == null) {
                // The stored $activity, not the one taken from the reference, is used for the UI
                // calls.
                this.$this_buildMenu.buildMenu(this.$activity, this.$message);
            } else {
                // hide runs before the widget is shown, so the providers screen is already gone
                // when the widget appears.
                this.$this_buildMenu.hide();
                new ProviderWidget(this.$item, false, null, null, 14).show(this.$activity);
            }
        } catch (Exception e10) {
            CrashReporter.INSTANCE.reportCrash(e10, null);
        }
    }
}
