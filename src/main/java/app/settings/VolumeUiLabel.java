/*
 * Supplies a label on each invoke by handing the hud_short_volume and cfg_pla_act_ui_volume
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class VolumeUiLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.hud_short_volume, -45782399433116L, new StringBuilder(), -45937018255772L, R.string.cfg_pla_act_ui_volume, -45958493092252L);
    }

    public static final VolumeUiLabel INSTANCE = new VolumeUiLabel();

    public VolumeUiLabel() {
        super(0);
    }
}
