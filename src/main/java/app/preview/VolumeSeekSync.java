/*
 * A Kotlin function object that copies the current volume of audio stream type 3 from the
 * overlay's AudioManager to its volume seek bar, using the raw volume index as the progress. A
 * missing AudioManager throws NullPointerException.
 */
package app.preview;

import android.media.AudioManager;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class VolumeSeekSync extends Lambda implements Function0 {
    public final PlayerLayerOverlayView overlayView;

    @Override public Object invoke() {
        AudioManager audioManager = this.overlayView.audioManager;
        Objects.requireNonNull(audioManager);
        int currentVolume = audioManager.getStreamVolume(3);
        this.overlayView.getSeek_bar_volume().setProgress(currentVolume);
        return Unit.INSTANCE;
    }

    public VolumeSeekSync(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.overlayView = playerLayerOverlayView;
    }
}
