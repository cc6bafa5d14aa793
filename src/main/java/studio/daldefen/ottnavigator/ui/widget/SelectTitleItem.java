/*
 * Returns a Triple of a fixed icon, a title and null details, where the title is the
 * select-channel text when the playback state is 0 and the select-archive text for any other
 * state.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.playback.AppContext;

import app.player.PlaybackController;

public final class SelectTitleItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelectTitleItem INSTANCE = new SelectTitleItem();

    public SelectTitleItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        String str;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b0;
        int i = ((PlaybackController) obj).playbackState == 0 ? wl.ztv.R.string.player_menu_select_channel_title : wl.ztv.R.string.player_menu_select_archive_title;
        // A resource id of 0 would give an empty title instead of a lookup.
        if (i == 0) {
            str = "";
        } else {
            str = AppContext.getContext().getString(i);
        }
        return new kotlin.Triple(icon, str, null);
    }
}
