/*
 * Recovers after a VOD playback error. It skips all work when its guard view is gone or detached.
 * Otherwise it rebuilds the media source from the controller's url, user agent and referer, then
 * prepares and starts the player. An ExoPlayer ParserException mentioning EXTM3U retries as a FILE
 * source. Any other error retries as AUTO and shows an external-player message. On the FILE path,
 * a stored position above 30 schedules a SeekTask.
 */
package app.playback;

import android.os.Handler;
import android.view.View;

import app.catalog.StreamReporter;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import app.mediasource.MediaSourceBuilder;
import app.mediasource.PlayerFactory;
import app.settings2.AppUi;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.Lazy;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

public final class PlaybackErrorTask implements Runnable {
    /**
     * An optional view guard: when set, the task runs only while that view still exists and is
     * attached.
     */
    public final WeakReference viewRef;
    public final Exception error;
    public final VodPlayerController controller;

    @Override
    public final void run() {
        try {
            WeakReference reference = viewRef;
            // A null reference means no guard, so the task always goes ahead.
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            Exception exception = error;
            boolean needsExternalPlayer;
            PlayerFactory.StreamType streamType;
            // A parser error that mentions EXTM3U is retried as a file source
            if (exception instanceof com.google.android.exoplayer2.ParserException) {
                String message = exception.getMessage();
                // The match is case-sensitive because ignoreCase is false, so a lowercase extm3u
                // falls to the AUTO branch.
                if (message != null && kotlin.text.StringsKt.contains(message, "EXTM3U", false)) {
                    streamType = PlayerFactory.StreamType.FILE;
                    needsExternalPlayer = false;
                } else {
                    streamType = PlayerFactory.StreamType.AUTO;
                    needsExternalPlayer = true;
                }
            } else {
                streamType = PlayerFactory.StreamType.AUTO;
                needsExternalPlayer = true;
            }
            VodPlayerController playerController = controller;
            // Each of the three player calls rechecks controller.player for null. With no player
            // they are skipped, and the task still reaches the message or seek step.
            com.google.android.exoplayer2.ExoPlayer setMediaSource2 = playerController.player;
            if (setMediaSource2 != null) {
                MediaSourceBuilder builder = MediaSourceBuilder.instance;
                VodPlayActivity activity = playerController.activity;
                String url = playerController.state.url;
                String userAgent = controller.state.userAgent;
                String referer = controller.state.referer;
                // The source is built from the controller's state as it is when the task runs, not
                // when it was posted.
                setMediaSource2.setMediaSource(MediaSourceBuilder.createMediaSource(builder, activity, url, streamType, null,
                        userAgent, referer, controller.state.vodItem, 8));
            }
            com.google.android.exoplayer2.ExoPlayer prepare = controller.player;
            if (prepare != null) {
                prepare.prepare();
            }
            com.google.android.exoplayer2.ExoPlayer play = controller.player;
            if (play != null) {
                play.setPlayWhenReady(true);
            }
            if (needsExternalPlayer) {
                AppUi appUi = AppUi.instance;
                VodPlayActivity activity = controller.activity;
                AppContext appContext = AppContext.instance;
                appUi.showMessage(activity,
                        AppContext.getContext().getString(R.string.error_this_video_requires_external_player), null);
            } else {
                VodItem vodItem = controller.state.vodItem;
                if (vodItem != null) {
                    Integer findEntryId = StreamReporter.findEntryId(StreamReporter.instance, vodItem, null, 2);
                    int intValue;
                    // An item with no entry id counts as 0, which is never above 30, so no seek is
                    // scheduled.
                    if (findEntryId == null) {
                        intValue = 0;
                    } else {
                        intValue = findEntryId;
                    }
                    // For 45, SeekTask later seeks to 44 000 ms; values of 30 or less are ignored.
                    if (intValue > 30) {
                        VodPlayerController target = controller;
                        CrashReporter crashReporter = CrashReporter.instance;
                        // Stamps the time of this resume seek on the corrected clock.
                        // PlaybackListener replays the item if it ends within 10 s of this stamp.
                        target.delayedCastUntil = System.currentTimeMillis() + CrashReporter.clockOffset;
                        // A delay of -1 is not positive, so the seek is posted at once rather than
                        // delayed.
                        long delay = Integer.valueOf(-1).longValue();
                        SeekTask seekTask = new SeekTask(null, null, null, controller, intValue);
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(seekTask);
                        } else {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(seekTask, delay);
                        }
                    }
                }
            }
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    public PlaybackErrorTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            Exception exception, VodPlayerController vodPlayerController) {
        // Only the second reference argument is kept, as the view guard.
        this.viewRef = reference1;
        this.error = exception;
        this.controller = vodPlayerController;
    }
}
