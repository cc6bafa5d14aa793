/*
 * Applies a chosen playback speed: the value is stored in the widget's PlaybackController as
 * playbackSpeed and then passed to the activity engine's onSpeedChanged, so both hold the same
 * value.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.jvm.functions.Function0;

// Slider update action
public final class SetSliderValueAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelListWidget widget;
    public final double value;

    public SetSliderValueAction(ChannelListWidget widget, double value) {
        super(0);
        this.widget = widget;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        PlaybackController playbackController = widget.playbackController;
        playbackController.playbackSpeed = value;
        playbackController.activity.engine.onSpeedChanged(value);
        return Unit.INSTANCE;
    }
}
