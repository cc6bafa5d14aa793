package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import app.settings2.PlayerMenu;

/**
 * Single-argument callback that shows the channel picker for the controller.
 */
public final class HandlePlayerAction extends ab.i_2 implements za.l_2 {
    public static final HandlePlayerAction INSTANCE = new HandlePlayerAction();

    public HandlePlayerAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlayerMenu.instance.showChannelPicker((PlaybackController) obj);
        return oa.j_2.a;
    }
}
