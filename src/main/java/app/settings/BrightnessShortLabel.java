/*
 * Supplies the hud_short_bright text on each invoke by passing that resource id and a numeric key
 * to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class BrightnessShortLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.hud_short_bright, -51039439403420L);
    }

    public static final BrightnessShortLabel INSTANCE = new BrightnessShortLabel();

    public BrightnessShortLabel() {
        super(0);
    }
}
