/*
 * Detaches one tile from the activity's holder on the main thread, as the second step of
 * StudioActivity.removeChannelView. By then the tile has already left the views list and stopped
 * playing. Unless the removal is part of replacing every tile, it then posts a RefreshLayoutTask
 * so the remaining tiles are laid out and renumbered; errors are reported to CrashReporter.
 */
package studio.daldefen.ottnavigator;

import android.os.Handler;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

import kotlin.Lazy;

import app.preview.ChannelPlayerView;

public final class RemoveViewTask implements Runnable {
    public final StudioActivity activity;
    public final ChannelPlayerView view;
    /**
     * True when the caller lays the tiles out again itself, as openChannelList does after
     * replacing every tile; in that case no RefreshLayoutTask is posted here.
     */
    public final boolean closing;

    public RemoveViewTask(WeakReference reference, WeakReference viewReference, WeakReference otherReference,
            StudioActivity activity, ChannelPlayerView view, boolean closing) {
        this.activity = activity;
        this.view = view;
        this.closing = closing;
    }

    @Override
    public final void run() {
        try {
            FrameLayout holder = activity.holder;
            holder.removeView(view);

            if (!closing) {
                FrameLayout l = activity.holder;
                // With the delay at -1 the refresh is posted to run as soon as the main handler
                // reaches it, after this removal has taken effect.
                long delay = -1L;
                WeakReference<FrameLayout> reference = new WeakReference<>(l);
                RefreshLayoutTask task = new RefreshLayoutTask(null, reference, null, activity);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
