package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import settings.PlaybackFeature;

/**
 * Single-argument callback that requests the menu flag feature on the controller.
 */
public final class PlayerMenuFlagAction extends ab.i_2 implements za.l_2 {
    public static final PlayerMenuFlagAction INSTANCE = new PlayerMenuFlagAction();

    public PlayerMenuFlagAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ((PlaybackController) obj).requestFeature(PlaybackFeature.MENU_FLAG);
        return oa.j_2.a;
    }
}
