/*
 * Starts the main activity after a broadcast whose action equals a string from StringDecoder. This
 * happens only when the auto-start setting is on and the app lock is not engaged. An analytics
 * event is recorded before the launch. An exception from either step is reported to CrashReporter
 * instead of leaving the receiver.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.config.CrashReporter;
import app.provider.AnalyticsLogger;
import app.settings.Settings;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.MainActivity;

public final class BootReceiver extends BroadcastReceiver {
    public final AppContext app;

    public BootReceiver(AppContext app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StringDecoder.decode(-6268700309916L);
        StringDecoder.decode(-6285880179100L);

        if (Intrinsics.areEqual(intent.getAction(), StringDecoder.decode(-6315944950172L))
                && Settings.getBoolean(Settings.AUTO_START_ON_BOOT, false, 1, null)
                && !app.getLock().isLocked()) {
            try {
                AnalyticsLogger.trackEvent(StringDecoder.decode(-6453383903644L));
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside
                // any activity.
                app.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
    }
}
