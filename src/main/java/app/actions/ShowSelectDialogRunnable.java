/*
 * Main-thread step after a list of names has been loaded for a channel: it cancels the progress
 * dialog, turns each name into a Pair that holds the string twice, and opens a LetterSearchDialog
 * titled with the channel's display name. The dialog is given a MapEpgAction built from the same
 * channel, activity and callbacks. Exceptions are sent to CrashReporter.
 */
package app.actions;

import android.app.Activity;

import app.config.CrashReporter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import app.player2.DelayedProgressDialog;
import app.player2.LetterSearchDialog;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowSelectDialogRunnable implements Runnable {
    public final Activity activity;
    public final Channel entry;
    public final ArrayList items;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final DelayedProgressDialog worker;

    public ShowSelectDialogRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2,
            DelayedProgressDialog delayedProgressDialog, ArrayList arrayList, Channel channel, Activity activity,
            Function0 function0, Function1 function1) {
        this.worker = delayedProgressDialog;
        this.items = arrayList;
        this.entry = channel;
        this.activity = activity;
        this.onCancel = function0;
        this.onConfirm = function1;
    }

    @Override
    public final void run() {
        try {
            this.worker.cancel();
            Iterable names = this.items;
            // The pair list is pre-sized from the source size; the raw list is iterated as
            // strings, so any element that is not a String fails with a ClassCastException.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
            for (String it : (Iterable<String>) names) {
                pairs.add(new Pair(it, it));
            }
            String title = this.entry.getDisplayName();
            new LetterSearchDialog(pairs, new MapEpgAction(this.entry, this.activity, this.onCancel, this.onConfirm), title, false, 50).showDialog(this.activity);
        } catch (Exception all) {
            CrashReporter.INSTANCE.reportCrash(all, null);
        }
    }
}
