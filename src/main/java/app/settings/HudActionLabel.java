/*
 * Supplies the pla_act_hud text on each invoke by passing that resource id and a numeric key to
 * ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class HudActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.pla_act_hud, -49080934316444L);
    }

    public static final HudActionLabel INSTANCE = new HudActionLabel();

    public HudActionLabel() {
        super(0);
    }
}
