/*
 * Opens the PiP controller's placement menu and passes it a HidePlayerControlsAction bound to the
 * captured ChannelListWidget as its callback.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

public final class OpenPlaybackMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ PipController pip;
    public final /* synthetic */ ChannelListWidget widget;

    public OpenPlaybackMenuAction(PipController pipController, ChannelListWidget channelListWidget) {
        super(0);
        this.pip = pipController;
        this.widget = channelListWidget;
    }

    public Object invoke() {
        this.pip.showPlacementMenu(new HidePlayerControlsAction(this.widget));
        return kotlin.Unit.INSTANCE;
    }
}
