package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.player.PlaybackController;
import u4.PlaybackCallback;
import z5.MediaSource;

public final class MediaLoader implements Runnable {
    public final ExoPlayerEngine owner;
    public final long timeMs;
    public final String sourceUrl;

    @Override
    public final void run() {
        try {
            PlaybackCallback exoPlayer = owner.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.setLoading(false);
            }
            long shiftSeconds = timeMs / 1000L;
            owner.controller.shiftMs = timeMs;
            owner.controller.isPrepared = false;
            PlaybackController controller = owner.controller;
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
            PlaybackCallback exoPlayer2 = owner.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.setBusy(false);
            }
            PlaybackCallback exoPlayer3 = owner.exoPlayer;
            if (exoPlayer3 != null) {
                exoPlayer3.setSource(mediaSource);
            }
            PlaybackCallback exoPlayer4 = owner.exoPlayer;
            if (exoPlayer4 != null) {
                exoPlayer4.start();
            }
            PlaybackCallback exoPlayer5 = owner.exoPlayer;
            if (exoPlayer5 != null) {
                exoPlayer5.setBusy(true);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public MediaLoader(WeakReference activityRef, WeakReference ctxRef, WeakReference viewRef, ExoPlayerEngine owner, long timeMs, String sourceUrl) {
        this.owner = owner;
        this.timeMs = timeMs;
        this.sourceUrl = sourceUrl;
    }
}
