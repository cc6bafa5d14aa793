/*
 * Returns a Triple of a fixed icon, a null title and detail text chosen by the playback state,
 * using the timeshift-on details when the state is 0 and the timeshift-off details otherwise.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.playback.AppContext;

import app.player.PlaybackController;

public final class TimeshiftDetailItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TimeshiftDetailItem INSTANCE = new TimeshiftDetailItem();

    public TimeshiftDetailItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        String str;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.C;
        int i = ((PlaybackController) obj).playbackState == 0 ? wl.ztv.R.string.player_menu_timeshift_on_details : wl.ztv.R.string.player_menu_timeshift_off_details;
        // A resource id of 0 is mapped to an empty string instead of a resource lookup.
        if (i == 0) {
            str = "";
        } else {
            str = AppContext.getContext().getString(i);
        }
        return new kotlin.Triple(icon, null, str);
    }
}
