/*
 * Stores its arguments and, on each show, builds a new ChannelPickerDialog from them, so one
 * picker can be shown many times. The dialog takes the channel before the category, the reverse of
 * this constructor's order.
 */
package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The player's channel picker: opens on the category, with the channel chosen; a channel plays
 * live (onChannel: channel, category), a programme from the archive (onProgram: programme,
 * channel, category), in the guide's own order.
 */
public final class CategoryPicker {
    public final boolean previousSelected;
    public final Category category;
    public final Channel channel;
    public final Function2<?, ?, ?> onChannel;
    public final Function3<?, ?, ?, ?> onProgram;

    public CategoryPicker(boolean previousSelected, Category category, Channel channel, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram) {
        this.previousSelected = previousSelected;
        this.category = category;
        this.channel = channel;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
    }

    /**
     * previousSelected is handed through unchanged as the dialog's first argument.
     */
    public final void show(Activity activity) {
        new ChannelPickerDialog(previousSelected, channel, category, onChannel, onProgram).show(activity);
    }
}
