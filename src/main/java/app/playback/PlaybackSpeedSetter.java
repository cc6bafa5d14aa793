package app.playback;

public final class PlaybackSpeedSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final double $speed;
    public final VodPlayerController $controller;

    public PlaybackSpeedSetter(VodPlayerController controller, double speed) {
        super(0);
        this.$controller = controller;
        this.$speed = speed;
    }

    /**
     * Does nothing when no player exists yet; pitch stays at 1.0 so only the speed changes.
     */
    @Override
    public Object invoke() {
        u4.t1_2 player = this.$controller.player;
        if (player != null) {
            u4.g1_2 p = new u4.g1_2((float) this.$speed, 1.0f);
            // Called before the parameters are set on the inner player.
            player.h0();
            player.d.setPlaybackParameters(p);
        }
        return kotlin.Unit.INSTANCE;
    }
}
