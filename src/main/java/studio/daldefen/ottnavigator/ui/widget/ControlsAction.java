/*
 * Creates a new ChannelListWidget for the given PlaybackController and calls showControls on it,
 * so each run builds a fresh widget and does not reuse an earlier one.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class ControlsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ControlsAction INSTANCE = new ControlsAction();

    public ControlsAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        ChannelListWidget channelListWidget = new ChannelListWidget(playbackController);
        channelListWidget.showControls();
        return kotlin.Unit.INSTANCE;
    }
}
