/*
 * Asks the given PlaybackController to request PlaybackFeature.MENU_FLAG and returns Unit, so any
 * effect of the request happens in requestFeature.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import settings.PlaybackFeature;

public final class PlayerMenuFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerMenuFlagAction INSTANCE = new PlayerMenuFlagAction();

    public PlayerMenuFlagAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ((PlaybackController) obj).requestFeature(PlaybackFeature.MENU_FLAG);
        return kotlin.Unit.INSTANCE;
    }
}
