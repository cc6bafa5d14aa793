/*
 * Keeps the choices passed to the constructor. show then builds a cancelable Dialog without a
 * title bar, using the tv_guide layout, stretches it over the screen, shows it, and hands it to a
 * new TvGuideController together with the two callbacks and an ItemActionLauncher.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.channel.Category;
import app.channel.Channel;
import app.epg3.TvGuideController;
import app.epg3.TvGuideViews;
import app.player2.ItemActionLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import wl.ztv.R;

/**
 * The TV guide as a full-screen dialog. A live programme's click plays its channel (onPlay), a
 * past one's plays it from the archive (onPlayArchive), and a future one's opens its sheet, where
 * it can be put on the watchlist.
 */
public final class PickerDialog {
    public final boolean previousSelectedId;
    public final Channel channel;
    public final Category group;
    public final Function2<Object, Object, Object> onPlay;
    public final Function3<Object, Object, Object, Object> onPlayArchive;

    /**
     * Bit 2 of mask leaves the channel to select unset, bit 4 the group; the guide then opens on
     * the saved group.
     */
    @SuppressWarnings("unchecked")
    public PickerDialog(boolean previousSelectedId, Channel channel, Category group, Function2<?, ?, ?> onPlay,
                        Function3<?, ?, ?, ?> onPlayArchive, int mask) {
        this.previousSelectedId = previousSelectedId;
        // Example: mask 6 clears both channel and group; mask 0 keeps both as passed.
        this.channel = (mask & 2) != 0 ? null : channel;
        this.group = (mask & 4) != 0 ? null : group;
        // The unchecked casts only change the static type; no check happens here.
        this.onPlay = (Function2<Object, Object, Object>) onPlay;
        this.onPlayArchive = (Function3<Object, Object, Object, Object>) onPlayArchive;
    }

    @SuppressWarnings("unchecked")
    public final void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Requested before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.tv_guide);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // -1 is MATCH_PARENT: the guide fills the screen.
            window.setLayout(-1, -1);
        }
        dialog.show();
        // TvGuideViews is built from the dialog after setContentView, so the layout's views
        // already exist.
        new TvGuideController(activity, new TvGuideViews(dialog), previousSelectedId, channel, group,
                (Function2) onPlay, (Function3) onPlayArchive, new ItemActionLauncher(activity));
    }
}
