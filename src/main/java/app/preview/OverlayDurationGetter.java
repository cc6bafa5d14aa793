/*
 * A Kotlin function object that returns, as an Integer, the first value of AppUi.getScreenSize for
 * the activity of the overlay's playback session. The session is read again on each call, and a
 * missing session throws NullPointerException.
 */
package app.preview;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class OverlayDurationGetter extends Lambda implements Function0 {
    public final PlayerLayerOverlayView overlayView;

    @Override public Object invoke() {
        AppUi appUi = AppUi.INSTANCE;
        PlaybackController playbackController = this.overlayView.session;
        Objects.requireNonNull(playbackController);
        return Integer.valueOf(((Number) appUi.getScreenSize(playbackController.activity).getFirst()).intValue());
    }

    public OverlayDurationGetter(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.overlayView = playerLayerOverlayView;
    }
}
