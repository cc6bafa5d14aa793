/*
 * Supplies a label on each invoke by handing the playback-parameters title and
 * pla_act_prop_broadcast resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class BroadcastPropertyLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_playback_parameters_title, -43613440948636L, new StringBuilder(), -43768059771292L, R.string.pla_act_prop_broadcast, -43789534607772L);
    }

    public static final BroadcastPropertyLabel INSTANCE = new BroadcastPropertyLabel();

    public BroadcastPropertyLabel() {
        super(0);
    }
}
