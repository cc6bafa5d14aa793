package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Opens the TV guide as the picker of a channel (onChannel: category, channel) or of a programme
 * (onProgram: category, channel, programme), opened on the given category and channel. The
 * menus' picker classes hand on to it; the guide itself hands on (channel, category) and
 * (programme, channel, category), so the choices are passed on in the callers' order. A given
 * from (a time in milliseconds, or null for now) is where the guide's time window starts.
 */
final class ChannelPickers {
    private ChannelPickers() {
    }

    static void show(Activity activity, boolean previousSelected, Category category, Channel channel, Function2<?, ?, ?> onChannel,
            Function3<?, ?, ?, ?> onProgram, Long from) {
        @SuppressWarnings("unchecked")
        Function2<Object, Object, Object> select = (Function2<Object, Object, Object>) onChannel;
        @SuppressWarnings("unchecked")
        Function3<Object, Object, Object, Object> play = (Function3<Object, Object, Object, Object>) onProgram;
        ChannelPickerDialog picker = new ChannelPickerDialog(previousSelected, channel, category,
                (Function2<Object, Object, Object>) (picked, pickedCategory) -> select.invoke(pickedCategory, picked),
                play == null ? null : (Function3<Object, Object, Object, Object>) (program, picked, pickedCategory)
                        -> play.invoke(pickedCategory, picked, program));
        picker.from = from;
        picker.show(activity);
    }
}
