/*
 * Runnable that starts a ProgressTask labelled "EPG" on the captured activity. The ProgressTask
 * draws on a NewItemsSupplier built over the captured ContentFilter and a fresh IntRef.
 * ShowEpgAction posts it to the main thread.
 */
package app.settings;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.player2.ProgressTask;

public final class EpgLoadTask implements Runnable {
    public final Activity $activity;
    public final ContentFilter $channelSource;

    public EpgLoadTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity, ContentFilter contentFilter) {
        this.$activity = activity;
        this.$channelSource = contentFilter;
    }

    @Override
    public final void run() {
        try {
            // A new IntRef is created on each run, so repeated runs share no state.
            new ProgressTask("EPG", null, new NewItemsSupplier(this.$channelSource, new kotlin.jvm.internal.Ref.IntRef()), 2).start(this.$activity);
        } catch (Exception e) {
            // Any exception is passed to CrashReporter instead of propagating into the handler's
            // looper.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
