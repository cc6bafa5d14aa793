/*
 * Keeps the inputs for the guide picker and opens a PickerDialog on show; every show builds a new
 * dialog from the stored channel, category and the two callbacks.
 */
package menu;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.dialogs.PickerDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lets the studio screen pick a channel (onChannel) or an archive programme (onProgram) from the
 * TV guide, opened on the given channel.
 */
public final class ChannelActionSheet {
    public final Object header;
    public final Category category;
    public final Object extra;
    public final Channel channel;
    public final Function2<?, ?, ?> onChannel;
    public final Function3<?, ?, ?, ?> onProgram;

    public ChannelActionSheet(Object header, Category category, Object extra, Channel channel,
            Function2<?, ?, ?> onChannel, Function3<?, ?, ?, ?> onProgram, int mask) {
        this.header = header;
        this.category = category;
        this.extra = extra;
        this.channel = channel;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
    }

    public final void show(Activity activity) {
        // The dialog gets the channel to open on, its category and both callbacks; the false and 0
        // arguments are the same on every call.
        new PickerDialog(false, channel, category, onChannel, onProgram, 0).show(activity);
    }
}
