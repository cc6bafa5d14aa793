/*
 * Supplies a label on each invoke by handing the hud_short_volume and cfg_play_action_mute
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class MuteVolumeLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.hud_short_volume, -46117406882204L, new StringBuilder(), -46272025704860L, R.string.cfg_play_action_mute, -46293500541340L);
    }

    public static final MuteVolumeLabel INSTANCE = new MuteVolumeLabel();

    public MuteVolumeLabel() {
        super(0);
    }
}
