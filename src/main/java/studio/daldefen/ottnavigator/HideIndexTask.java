/*
 * Hides the number and text labels of each studio tile, but only if no newer label refresh has
 * happened since the task was created. StudioActivity.updateLabels increments refreshCounter and
 * posts this task with that count after the configured delay. When the task runs it compares its
 * count with the current one. It returns early if the holder view it watches has been collected or
 * detached, and any exception goes to CrashReporter.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

import app.preview.ChannelPlayerView;

public final class HideIndexTask implements Runnable {
    public final WeakReference viewReference;
    /**
     * The refreshCounter value taken when the task was posted; a later updateLabels raises the
     * counter, and this task then leaves the labels visible.
     */
    public final int index;
    public final StudioActivity activity;

    public HideIndexTask(WeakReference reference, WeakReference viewReference, WeakReference otherReference, int idx,
            StudioActivity a) {
        this.viewReference = viewReference;
        index = idx;
        activity = a;
    }

    @Override
    public final void run() {
        try {
            // A null reference skips the check, while a collected or detached view means the
            // screen is gone and nothing is hidden.
            WeakReference reference = viewReference;
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            // Only the most recent label refresh hides the labels.
            if (index == activity.refreshCounter.get()) {
                for (ChannelPlayerView v : activity.views) {
                    v.getTextIndex().setVisibility(View.GONE);
                    v.getTextHolder().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
