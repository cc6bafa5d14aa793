package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The channel menu's picker: a channel (onChannel) or a programme (onProgram) of the category.
 * Bit 1 of mask leaves the category out, bit 2 the channel, bit 8 the target.
 */
public final class ChannelMenuSheet {
    public final Category category;
    public final Channel channel;
    public final Object extra;
    /** The channel, or the programme, the picker starts from. */
    public final Object target;
    public final Function2<?, ?, ?> onChannel;
    public final Function3<?, ?, ?, ?> onProgram;

    public ChannelMenuSheet(Category category, Channel channel, Object extra, Object target, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram, int mask) {
        this.category = (mask & 1) != 0 ? null : category;
        this.channel = (mask & 2) != 0 ? null : channel;
        this.extra = extra;
        this.target = (mask & 8) != 0 ? null : target;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
    }

    public final void show(Activity activity) {
        ChannelPickers.show(activity, false, category, channel, onChannel, onProgram, null);
    }
}
