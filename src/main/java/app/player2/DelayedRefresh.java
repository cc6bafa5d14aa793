/*
 * Deferred task that pushes a fresh list of items into a GridRowController's programme row and
 * then selects whatever is airing now. It drops its work if the watched view has gone or left the
 * window, or if the owner's request counter has moved past the epoch captured at creation, so only
 * the latest request lands. Any exception is reported instead of being thrown on the running
 * thread.
 */
package app.player2;

import android.view.View;

import app.config.CrashReporter;
import app.grid.GridItemController;
import app.channel.Program;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class DelayedRefresh implements Runnable {
    public final WeakReference viewRef;
    public final int epoch;
    public final GridRowController owner;
    public final List items;

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) return;
                if (!view.isAttachedToWindow()) return;
            }
            // A newer request has changed the counter, so these items are stale.
            if (epoch != owner.requestCounter.get()) return;
            // holder of the programme row
            GridItemController<Object> epg2ItemController = owner.holders.get(3);
            if (epg2ItemController == null) return;
            epg2ItemController.replaceItems(items);
            Iterator iter = items.iterator();
            // first programme that is on air now, or null
            Object match = null;
            while (iter.hasNext()) {
                Object item = iter.next();
                if (item instanceof Program) {
                    long start = ((Program) item).getStartTime();
                    long end = ((Program) item).getEndTime();
                    // Now is the device clock shifted by CrashReporter.clockOffset. Both bounds
                    // are inclusive, so a programme running from 1000 to 2000 still matches at now
                    // 2000.
                    long now = System.currentTimeMillis() + CrashReporter.clockOffset;
                    if (start <= now && now <= end) {
                        match = item;
                        break;
                    }
                }
            }
            // When nothing is on air, null is passed on to selectItemOrFallback.
            epg2ItemController.selectItemOrFallback(match, null);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }

    public DelayedRefresh(WeakReference contextRef, WeakReference viewRef, WeakReference rowRef, int epoch, GridRowController owner, List items) {
    this.viewRef = viewRef;
    this.epoch = epoch;
    this.owner = owner;
    this.items = items;
}
}
