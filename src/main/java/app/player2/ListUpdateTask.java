/*
 * Runnable that puts a finished list of results into the GridRowController column at holder index
 * 2 and selects an item in it. It does nothing when the watched view is gone or detached, or when
 * its token no longer equals the owner's requestCounter, so only results for the newest request
 * are shown. Exceptions go to CrashReporter.
 */
package app.player2;

import android.view.View;

import app.channel.Category;
import app.channel.Channel;
import app.config.CrashReporter;
import app.grid.GridItemController;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUpdateTask implements Runnable {
    public final GridRowController owner;
    public final Object key;
    public final List results;
    public final int token;
    public final WeakReference viewRef;

    /**
     * Only viewRef is kept; the first and third references are not stored.
     */
    public ListUpdateTask(WeakReference firstRef, WeakReference viewRef, WeakReference thirdRef, int token, GridRowController owner, Object key, List results) {
        this.viewRef = viewRef;
        this.token = token;
        this.owner = owner;
        this.key = key;
        this.results = results;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null viewRef skips the view check, so the update then depends only on the token.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }

                if (!view.isAttachedToWindow()) {
                    return;
                }
            }

            if (this.token == this.owner.requestCounter.get()) {
                GridRowController owner = this.owner;
                Object key = this.key;
                owner.selectedItem = key instanceof Category ? (Category) key : null;
                GridItemController<Object> holder = owner.holders.get(2);
                if (holder != null) {
                    holder.replaceItems(this.results);
                }

                holder = this.owner.holders.get(2);
                if (holder != null) {
                    Channel channel = this.owner.channelShowMap.get(this.key);
                    // Prefers the channel remembered for this key in channelShowMap, then the
                    // first result, and falls back to null when the list is empty.
                    holder.selectItemOrFallback(channel == null ? (Channel) CollectionsKt.firstOrNull(this.results) : channel, null);
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }
}
