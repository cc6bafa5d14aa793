/*
 * Builds a menu Triple of a fixed icon, a title and a detail string, and the texts depend on
 * whether the player's engine is playing. The pause-on pair is used while it is not playing and
 * the pause-off pair while it is. Each resource id becomes text through the application context.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.playback.AppContext;

import app.provider.PlaybackEngine;

import app.player.PlaybackController;

public final class PauseToggleItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PauseToggleItem INSTANCE = new PauseToggleItem();

    public PauseToggleItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        String str;
        String str2;
        PlaybackController playbackController = (PlaybackController) obj;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h1;
        PlaybackEngine x = playbackController.activity.engine;
        int i = 0;
        // When the engine is paused, for example, the item gets the pause-on title here and,
        // through the same test, the pause-on details below.
        if (!x.isPlaying()) {
            i = wl.ztv.R.string.player_menu_set_pause_on_title;
        } else {
            i = wl.ztv.R.string.player_menu_set_pause_off_title;
        }
        // A resource id of 0 is treated as having no text and gives an empty string instead of a
        // lookup.
        if (i == 0) {
            str = "";
        } else {
            str = AppContext.getContext().getString(i);
        }
        int i2 = 0;
        if (!playbackController.activity.engine.isPlaying()) {
            i2 = wl.ztv.R.string.player_menu_set_pause_on_details;
        } else {
            i2 = wl.ztv.R.string.player_menu_set_pause_off_details;
        }
        if (i2 == 0) {
            str2 = "";
        } else {
            str2 = AppContext.getContext().getString(i2);
        }
        return new kotlin.Triple(icon, str, str2);
    }
}
