/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and menu_tv_guide
 * resource ids, three numeric keys and a fresh StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ChannelListTvGuideLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -54368039057820L, new StringBuilder(), -54522657880476L, R.string.menu_tv_guide, -54544132716956L);
    }

    public static final ChannelListTvGuideLabel INSTANCE = new ChannelListTvGuideLabel();

    public ChannelListTvGuideLabel() {
        super(0);
    }
}
