/*
 * Supplies a label on each invoke by handing the playback-parameters title and
 * pla_act_prop_channel resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PropertyChannelLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_playback_parameters_title, -43278433499548L, new StringBuilder(), -43433052322204L, R.string.pla_act_prop_channel, -43454527158684L);
    }

    public static final PropertyChannelLabel INSTANCE = new PropertyChannelLabel();

    public PropertyChannelLabel() {
        super(0);
    }
}
