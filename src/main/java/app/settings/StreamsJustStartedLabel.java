/*
 * Supplies a label on each invoke by handing the cfg_play_action_ch_list and streams_just_started
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class StreamsJustStartedLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.cfg_play_action_ch_list, -53204102920604L, new StringBuilder(), -53358721743260L, R.string.streams_just_started, -53380196579740L);
    }

    public static final StreamsJustStartedLabel INSTANCE = new StreamsJustStartedLabel();

    public StreamsJustStartedLabel() {
        super(0);
    }
}
