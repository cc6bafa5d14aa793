/*
 * Closes a delayed progress dialog, then plays the first item of a list through a
 * VodPlayerController. Before playing, the item is passed to the prefetch service's
 * addToFavorites. If the list is empty, the player activity is finished instead. Any exception
 * goes to the crash reporter.
 */
package app.playback;

import java.lang.ref.WeakReference;
import java.util.List;

import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import app.player2.DelayedProgressDialog;

public final class ChannelPlayTask implements Runnable {
    public final DelayedProgressDialog dialog;
    public final List items;
    public final VodPlayerController controller;

    @Override
    public final void run() {
        try {
            // The dialog is cancelled first, so it closes on both the play path and the finish
            // path.
            this.dialog.cancel();
            if (!this.items.isEmpty()) {
                VodItem vodItem = (VodItem) kotlin.collections.CollectionsKt.first(this.items);
                PlaybackManager manager = PlaybackManager.instance;
                PlaybackManager.prefetchService.addToFavorites(vodItem);
                this.controller.playItem(vodItem, true, true);
            } else {
                this.controller.activity.finish();
            }
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    public ChannelPlayTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            DelayedProgressDialog delayedProgressDialog, List list, VodPlayerController vodPlayerController) {
        this.dialog = delayedProgressDialog;
        this.items = list;
        this.controller = vodPlayerController;
    }
}
