/*
 * Wraps a ListBrowserDialog built from the panel callbacks and the two optional callbacks, and
 * show only displays that dialog.
 */
package app.player2;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;
import app.channellist.PanelCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A list panel (recent channels, recent streams, movies, series...) in the first commit's
 * ListBrowserDialog: a chosen programme goes to onProgram (channel, programme), a chosen channel to
 * onChannel, and the dialog closes. The callers name it with the Kotlin default-args mask: bit 2
 * leaves onProgram out, bit 4 onChannel.
 */
public class ItemPicker {
    public final ListBrowserDialog dialog;

    @SuppressWarnings("unchecked")
    public ItemPicker(PanelCallbacks presenter, Object onProgram, Object onChannel, int mask) {
        // The callbacks arrive as Object and are cast unchecked. With mask 6 both are null; with
        // mask 2 only onChannel is passed.
        this.dialog = new ListBrowserDialog(presenter, (mask & 2) != 0 ? null : (Function2<Channel, Program, Unit>) onProgram,
                (mask & 4) != 0 ? null : (Function1<Channel, Unit>) onChannel);
    }

    public void show(Activity activity) {
        dialog.show(activity);
    }
}
