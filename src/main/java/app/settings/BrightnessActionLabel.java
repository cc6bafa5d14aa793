/*
 * Supplies the cfg_pla_act_ui_brightness text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class BrightnessActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_pla_act_ui_brightness, -49574855555484L);
    }

    public static final BrightnessActionLabel INSTANCE = new BrightnessActionLabel();

    public BrightnessActionLabel() {
        super(0);
    }
}
