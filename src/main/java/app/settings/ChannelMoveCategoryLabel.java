/*
 * Supplies a label on each invoke by handing the cfg_channel_manager and channel_move_cat resource
 * ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ChannelMoveCategoryLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_channel_manager, -52869095471516L, new StringBuilder(), -53023714294172L, R.string.channel_move_cat, -53045189130652L);
    }

    public static final ChannelMoveCategoryLabel INSTANCE = new ChannelMoveCategoryLabel();

    public ChannelMoveCategoryLabel() {
        super(0);
    }
}
