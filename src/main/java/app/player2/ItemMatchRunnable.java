/*
 * Deferred task that selects, in a GridRowController's programme row, the first item whose start
 * time equals the first element of a Pair filter, without changing the row's items. It ends early
 * if the watched view is gone or detached, or if the owner's request counter no longer equals the
 * captured epoch. Exceptions are reported rather than thrown.
 */
package app.player2;

import android.view.View;

import app.channel.Program;
import app.config.CrashReporter;
import app.grid.GridItemController;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Pair;

public final class ItemMatchRunnable implements Runnable {
    public final WeakReference viewRef;
    public final int epoch;
    public final GridRowController owner;
    public final Object filter;

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) return;
                if (!view.isAttachedToWindow()) return;
            }
            if (epoch != owner.requestCounter.get()) return;

            // holder of the programme row
            GridItemController<Object> controller = owner.holders.get(3);
            if (controller == null) return;
            // first programme whose start time matches the filter, or null
            Object match = null;
            for (Object item : (ArrayList) controller.getItems()) {
                // Non-Program items give null here. A filter that is not a Pair also compares
                // against null, so with such a filter the first non-Program item matches.
                Object startTime = (item instanceof Program) ? ((Program)item).getStartTime() : null;
                // areEqual uses equals on the boxed Long, so the Pair's first value must be a
                // Long: an Integer 5 does not match a start time of 5.
                if (Intrinsics.areEqual(startTime, (filter instanceof Pair) ? ((Pair)filter).getFirst() : null)) {
                    match = item;
                    break;
                }
            }
            controller.selectItemOrFallback(match, null);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
    public ItemMatchRunnable(WeakReference contextRef, WeakReference viewRef, WeakReference rowRef, int epoch, GridRowController owner, Object filter) {
    this.viewRef = viewRef;
    this.epoch = epoch;
    this.owner = owner;
    this.filter = filter;
}
}
