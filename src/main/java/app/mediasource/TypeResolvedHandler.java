/*
 * Restarts playback with a stream type found in a parser error. The player is stopped at once, and
 * a StartPlaybackAction for the same engine, type and player is scheduled through PlaybackManager.
 */
package app.mediasource;

import app.catalog.PlaybackManager;

import com.google.android.exoplayer2.ExoPlayer;

public final class TypeResolvedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExoPlayerEngine engine;
    public final ExoPlayer player;

    public TypeResolvedHandler(ExoPlayer player, ExoPlayerEngine exoPlayerEngine) {
        super(1);
        this.player = player;
        this.engine = exoPlayerEngine;
    }

    @Override
    public Object invoke(Object obj) {
        PlayerFactory.StreamType streamType = (PlayerFactory.StreamType) obj;
        // Stopping first keeps the failed source from loading further while the restart waits.
        this.player.stop();
        PlaybackManager.INSTANCE.scheduleCallback(10, new StartPlaybackAction(this.engine, streamType, this.player));
        return kotlin.Unit.INSTANCE;
    }
}
