/*
 * Creates a fresh ChannelListWidget for the given PlaybackController and calls show(true) on it,
 * whereas ControlsAction calls showControls on its own new widget.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class PlayerInitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerInitAction INSTANCE = new PlayerInitAction();

    public PlayerInitAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ChannelListWidget channelListWidget = new ChannelListWidget((PlaybackController) obj);
        channelListWidget.show(true);
        return kotlin.Unit.INSTANCE;
    }
}
