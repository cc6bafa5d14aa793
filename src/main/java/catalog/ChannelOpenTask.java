/*
 * Runs the start-up channel opening through a PlaybackStarter built on the MainFragment found for
 * the activity; when no such fragment is found, nothing happens.
 */
package catalog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.playback.PlaybackStarter;
import app.settings2.AppUi;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Posted once when the pending-open flag was set: the home screen of the activity opens the
 * channel it would open at start (pending channel or path, start channel, last playback). The
 * weak references are not used.
 */
public final class ChannelOpenTask implements Runnable {
    public final Activity activity;

    public ChannelOpenTask(WeakReference<?> ref1, WeakReference<?> ref2, WeakReference<?> ref3, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any Exception goes to CrashReporter instead of escaping the posted task, so a failed
        // open does not stop the thread that runs it; Errors still propagate.
        try {
            MainFragment main = AppUi.INSTANCE.findMain(activity);
            if (main != null) {
                new PlaybackStarter(main).run();
            }
        } catch (Exception e) {
            CrashReporter.reportCrash(e, null);
        }
    }
}
