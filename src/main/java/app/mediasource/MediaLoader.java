/*
 * Switches a player to a new stream. run() stops current playback and stores timeMs in the owner's
 * controller as its shift. It clears the controller's prepared flag, builds a source for sourceUrl
 * through MediaSourceBuilder, then loads, prepares and starts it. ExoPlayer calls must come from
 * the player's application thread, so this should run there.
 */
package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.player.PlaybackController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaLoader implements Runnable {
    public final ExoPlayerEngine owner;
    public final long timeMs;
    public final String sourceUrl;

    @Override
    public final void run() {
        try {
            ExoPlayer exoPlayer = owner.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.stop();
            }
            long shiftSeconds = timeMs / 1000L;
            owner.controller.shiftMs = timeMs;
            owner.controller.isPrepared = false;
            PlaybackController controller = owner.controller;
            // Flags 112 is 16+32+64, so the builder clears the user agent, referer and VOD item
            // and takes them from the channel's source; the channel itself is kept.
            MediaSource mediaSource = MediaSourceBuilder.createMediaSource(
                    MediaSourceBuilder.instance,
                    controller.activity,
                    sourceUrl,
                    PlayerFactory.StreamType.AUTO,
                    controller.channel,
                    null,
                    null,
                    null,
                    112
            );
            // owner.exoPlayer is read again before each call, so if the owner clears it meanwhile,
            // the remaining steps are skipped instead of failing.
            ExoPlayer exoPlayer2 = owner.exoPlayer;
            if (exoPlayer2 != null) {
                // Playback stays off until the new source is set and prepared, and is enabled
                // last.
                exoPlayer2.setPlayWhenReady(false);
            }
            ExoPlayer exoPlayer3 = owner.exoPlayer;
            if (exoPlayer3 != null) {
                exoPlayer3.setMediaSource(mediaSource);
            }
            ExoPlayer exoPlayer4 = owner.exoPlayer;
            if (exoPlayer4 != null) {
                exoPlayer4.prepare();
            }
            ExoPlayer exoPlayer5 = owner.exoPlayer;
            if (exoPlayer5 != null) {
                exoPlayer5.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            // Failures, including bad key strings or URLs raised by the builder, are reported and
            // swallowed, which can leave the player stopped.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public MediaLoader(WeakReference activityRef, WeakReference ctxRef, WeakReference viewRef, ExoPlayerEngine owner, long timeMs, String sourceUrl) {
        this.owner = owner;
        this.timeMs = timeMs;
        this.sourceUrl = sourceUrl;
    }
}
