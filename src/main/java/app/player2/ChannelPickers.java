package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Opens the TV guide as the picker of a channel (onChannel: category, channel) or of a programme
 * (onProgram: category, channel, programme), opened on the given category and channel. The
 * menus' picker classes hand on to it.
 */
final class ChannelPickers {
    private ChannelPickers() {
    }

    static void show(Activity activity, boolean previousSelected, Category category, Channel channel, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram) {
        new ChannelPickerDialog(previousSelected, channel, category, onChannel, onProgram).show(activity);
    }
}
