/*
 * Returns the cfg_studio_maximize_size text from AppContext.resources() regardless of its
 * argument; StudioSettingsGroup uses it to title the child bound to Settings.maxSizeSetting.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class MaximizeSizeTitle extends Lambda implements Function1 {
    public static final MaximizeSizeTitle INSTANCE = new MaximizeSizeTitle();

    public MaximizeSizeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.cfg_studio_maximize_size);
    }
}
