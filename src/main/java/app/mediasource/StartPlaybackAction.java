/*
 * Restarts the live engine's stream as a forced stream kind. invoke runs on the playback queue,
 * reads the current address from the controller and builds the media source there. It then posts
 * the player calls to the main thread, where they must run, and makes them only if the engine
 * still holds the player captured when this action was created. The action returns Unit, as
 * Function0 requires.
 */
package app.mediasource;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import app.config.CrashReporter;
import app.player.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the playback queue after the live engine met a stream whose kind it guessed wrong (an M3U
 * playlist, an HLS stream): builds the source again as the given kind, then sets it on the player
 * and plays it on the main thread.
 */
public final class StartPlaybackAction extends Lambda implements Function0 {
    /**
     * The engine whose controller gives the address and the activity, and whose current player is
     * checked before playing.
     */
    public final ExoPlayerEngine engine;
    public final PlayerFactory.StreamType streamType;
    /**
     * The player that was active when the retry was scheduled, compared by identity on the main
     * thread.
     */
    public final ExoPlayer player;

    public StartPlaybackAction(ExoPlayerEngine engine, PlayerFactory.StreamType streamType, ExoPlayer player) {
        super(0);
        this.engine = engine;
        this.streamType = streamType;
        this.player = player;
    }

    @Override
    public Object invoke() {
        PlaybackController controller = engine.config;
        // The address comes from the controller at its current time shift, so a timeshifted stream
        // restarts at the same offset.
        String url = controller.formatPosition(controller.shiftMs);
        if (url == null) {
            // No address means nothing to play, so no source is built and nothing is posted.
            return Unit.INSTANCE;
        }
        // The forced stream type replaces the guess that failed, and building the source here
        // keeps that work off the main thread.
        final MediaSource mediaSource = MediaSourceBuilder.createMediaSource(MediaSourceBuilder.instance, controller.activity,
                url, streamType, controller.channel, null, null, null, 112);
        CrashReporter.mainHandler.getValue().post(() -> {
            // The engine may have been closed, or given another player, in the meantime.
            if (engine.exoPlayer != player) {
                return;
            }
            try {
                player.setMediaSource(mediaSource);
                player.prepare();
                player.setPlayWhenReady(true);
            } catch (Exception e) {
                // Errors from the player calls are reported and not thrown, so they cannot break
                // the main thread's handler.
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        });
        return Unit.INSTANCE;
    }
}
