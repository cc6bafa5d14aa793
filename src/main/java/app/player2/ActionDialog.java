package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The main menu's live picker: a channel (onChannel) or a programme (onProgram).
 * Bit 1 of mask leaves the category out, bit 8 the channel.
 */
public class ActionDialog {
    public final Category category;
    public final Object extra1;
    public final Object extra2;
    public final Channel channel;
    public final Function2<?, ?, ?> onChannel;
    public final Function3<?, ?, ?, ?> onProgram;

    public ActionDialog(Category category, Object extra1, Object extra2, Channel channel, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram, int mask) {
        this.category = (mask & 1) != 0 ? null : category;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.channel = (mask & 8) != 0 ? null : channel;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
    }

    public final void show(Activity activity) {
        ChannelPickers.show(activity, false, category, channel, onChannel, onProgram, null);
    }
}
