package app.settings;

import app.collections.LambdaBase;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label made of the channel list action title and the TV guide menu text, joined by LabelBuilder.
 */
public final class ChannelListTvGuideLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // The heading comes first and the TV guide text second; swapping the ids reverses the
        // label.
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -54368039057820L, new StringBuilder(), -54522657880476L, R.string.menu_tv_guide, -54544132716956L);
    }

    public static final ChannelListTvGuideLabel INSTANCE = new ChannelListTvGuideLabel();

    public ChannelListTvGuideLabel() {
        super(0);
    }
}
