/*
 * Runs on the main handler after HlsPlayer's error handler sees a playlist parse error. It reloads
 * the player's saved mediaUrl and channel as a FILE media source, then prepares and resumes
 * playback. The run is skipped when the given view has been collected or is no longer attached to
 * a window. Exceptions are sent to CrashReporter.
 */
package app.player3;

import android.content.Context;
import android.view.View;

import app.channel.Channel;
import app.config.CrashReporter;
import app.mediasource.MediaSourceBuilder;
import app.mediasource.PlayerFactory;

import java.lang.ref.WeakReference;

/** Reloads the current stream of an {@link HlsPlayer} as a file source. */
public final class RetryPlaybackTask implements Runnable {
    public final WeakReference viewRef;
    public final HlsPlayer player;

    @Override
    public final void run() {
        try {
            // With no view reference, the retry runs without checking any view.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) return;
                if (!view.isAttachedToWindow()) return;
            }
            if (player.player != null) {
                MediaSourceBuilder mediaSource = MediaSourceBuilder.instance;
                Context context = player.context;
                String mediaUrl = player.mediaUrl;
                PlayerFactory.StreamType streamType = PlayerFactory.StreamType.FILE;
                // The channel may already have been collected, and then the source is built
                // without it.
                Channel channel = player.sourceRef == null ? null : player.sourceRef.get();
                player.player.setMediaSource(MediaSourceBuilder.createMediaSource(mediaSource, context, mediaUrl, streamType, channel, null, null, null, 112));
            }
            if (player.player != null) {
                player.player.prepare();
            }
            if (player.player != null) {
                boolean play = true;
                player.player.setPlayWhenReady(play);
            }
        } catch (Exception e) {
            // The task runs on the main looper, so exceptions are reported here rather than
            // thrown.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /**
     * The first and third arguments are not stored.
     */
    public RetryPlaybackTask(WeakReference unusedFirst, WeakReference viewRef, WeakReference unusedThird, HlsPlayer player) {
        super();
        this.viewRef = viewRef;
        this.player = player;
    }

}
