/*
 * Supplies the cfg_play_action_ch_list text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, via one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ChannelListActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_ch_list, -43948448397724L);
    }

    public static final ChannelListActionLabel INSTANCE = new ChannelListActionLabel();

    public ChannelListActionLabel() {
        super(0);
    }
}
