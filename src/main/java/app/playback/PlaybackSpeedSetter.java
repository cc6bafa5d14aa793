/*
 * A zero-argument Kotlin function that applies a captured speed to the controller's ExoPlayer when
 * invoked. The pitch is kept at 1.0 so only the speed changes.
 */
package app.playback;

public final class PlaybackSpeedSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final double $speed;
    public final VodPlayerController $controller;

    public PlaybackSpeedSetter(VodPlayerController controller, double speed) {
        super(0);
        this.$controller = controller;
        this.$speed = speed;
    }

    @Override
    public Object invoke() {
        com.google.android.exoplayer2.ExoPlayer player = this.$controller.player;
        // When the controller has no player yet, nothing is applied and the speed is not stored
        // for later.
        if (player != null) {
            // The double speed is narrowed to float, which PlaybackParameters requires.
            com.google.android.exoplayer2.PlaybackParameters p = new com.google.android.exoplayer2.PlaybackParameters((float) this.$speed, 1.0f);
            player.setPlaybackParameters(p);
        }
        return kotlin.Unit.INSTANCE;
    }
}
