/*
 * Opens the PiP controller's size menu and hands it a HideOverlayAction bound to the same
 * ChannelListWidget, which the menu can run later.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

public final class OpenCodecMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ PipController pip;
    public final /* synthetic */ ChannelListWidget widget;

    public OpenCodecMenuAction(PipController pipController, ChannelListWidget channelListWidget) {
        super(0);
        this.pip = pipController;
        this.widget = channelListWidget;
    }

    public Object invoke() {
        this.pip.showSizeMenu(new HideOverlayAction(this.widget));
        return kotlin.Unit.INSTANCE;
    }
}
