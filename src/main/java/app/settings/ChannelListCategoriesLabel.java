/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and
 * cfg_channel_manager_categories resource ids, three numeric keys and a fresh StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ChannelListCategoriesLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -52027281881500L, new StringBuilder(), -52181900704156L, R.string.cfg_channel_manager_categories, -52203375540636L);
    }

    public static final ChannelListCategoriesLabel INSTANCE = new ChannelListCategoriesLabel();

    public ChannelListCategoriesLabel() {
        super(0);
    }
}
