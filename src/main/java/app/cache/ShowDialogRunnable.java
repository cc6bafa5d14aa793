/*
 * Shows a ProviderWidget over a list copy of the providers from ProviderRepository when run.
 * ApplyOptionsAction posts it after a successful apply that needs no restart notice. Exceptions
 * are reported to CrashReporter rather than thrown.
 */
package app.cache;

import android.app.Activity;
import app.config.CrashReporter;
import app.player2.ProviderWidget;
import app.provider.ProviderRepository;
import java.lang.ref.WeakReference;
import kotlin.collections.CollectionsKt;

public final class ShowDialogRunnable implements Runnable {

    public final Activity activity;

    public ShowDialogRunnable(WeakReference state,
                              WeakReference contextRef,
                              WeakReference dialogRef,
                              Activity act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        try {
            // toList makes a new list, so the widget does not share the repository's collection.
            new ProviderWidget(CollectionsKt.toList(ProviderRepository.instance.getProviderList(true)), true, null, null, 12)
                    .show(this.activity);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
