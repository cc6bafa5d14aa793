package app.mediasource;

import app.catalog.PlaybackManager;

import u4.t1_2;

/**
 * Stops the player, then schedules a restart using the stream type detected from the error
 * message.
 */
public final class TypeResolvedHandler extends ab.i_2 implements za.l_2 {
    public final ExoPlayerEngine engine;
    public final t1_2 player;

    public TypeResolvedHandler(t1_2 player, ExoPlayerEngine exoPlayerEngine) {
        super(1);
        this.player = player;
        this.engine = exoPlayerEngine;
    }

    @Override
    public Object invoke(Object obj) {
        PlayerFactory.StreamType streamType = (PlayerFactory.StreamType) obj;
        this.player.p(false);
        PlaybackManager.INSTANCE.scheduleCallback(10, new StartPlaybackAction(this.engine, streamType, this.player));
        return oa.j_2.a;
    }
}
