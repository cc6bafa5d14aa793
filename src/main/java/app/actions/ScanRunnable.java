/*
 * Runnable that builds the channel menu for one program, passing the activity and both callbacks
 * to ChannelMenu.buildMenu$default. Any Exception thrown while building goes to CrashReporter and
 * is not rethrown, so the thread running this task keeps going.
 */
package app.actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.channel.Channel;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanRunnable implements Runnable {
    public final Activity $activity;
    public final Function0 $onDone;
    public final Function1 $onError;
    public final Channel $program;

    // the weak references are not used
    public ScanRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel channel, Activity activity, Function0 function0, Function1 function1) {
        this.$program = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onError = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ChannelMenu.buildMenu$default(ChannelMenu.INSTANCE, this.$program, this.$activity, this.$onDone, this.$onError, null, 16);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
