/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and
 * category_recent_channels resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class RecentChannelsLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -49239848106396L, new StringBuilder(), -49394466929052L, R.string.category_recent_channels, -49415941765532L);
    }

    public static final RecentChannelsLabel INSTANCE = new RecentChannelsLabel();

    public RecentChannelsLabel() {
        super(0);
    }
}
