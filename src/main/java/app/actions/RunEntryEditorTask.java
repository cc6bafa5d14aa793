/*
 * Runnable form of OpenEntryEditorAction: it builds the channel menu for the stored entry and
 * callbacks, but catches any exception and passes it to the crash reporter instead of letting it
 * reach the thread running the task.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class RunEntryEditorTask implements Runnable {
    public final Channel entry;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onInfo;

    public RunEntryEditorTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel entry, Activity activity, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onInfo) {
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = onEdit;
        this.onInfo = onInfo;
    }

    @Override
    public final void run() {
        try {
            // A failure inside buildMenu is reported and not rethrown, so the menu simply does not
            // appear.
            ChannelMenu.INSTANCE.buildMenu(this.entry, this.activity, this.onDone, this.onEdit, this.onInfo);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
