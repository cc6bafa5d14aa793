/*
 * Returns a Triple of a fixed icon and the PiP title with every "-" widened to " - ", so "A-B"
 * becomes "A - B". When PiP is available, the third part is the playback parameters title, and
 * otherwise it is null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.playback.AppContext;

import app.player.PlaybackController;

public final class PipItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PipItem INSTANCE = new PipItem();

    public PipItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X1;
        return ((PlaybackController) obj).activity.pip.getValue().isAvailable() ? new kotlin.Triple(icon, kotlin.text.StringsKt.replace(AppContext.getContext().getString(wl.ztv.R.string.player_menu_pip_title), "-", " - ", false), AppContext.getContext().getString(wl.ztv.R.string.player_menu_playback_parameters_title)) : new kotlin.Triple(icon, kotlin.text.StringsKt.replace(AppContext.getContext().getString(wl.ztv.R.string.player_menu_pip_title), "-", " - ", false), null);
    }
}
