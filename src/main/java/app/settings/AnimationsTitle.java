/*
 * Supplies the label for the animations row in SettingsScreen. The string is resolved from
 * resources at each call and is never cached.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class AnimationsTitle extends Lambda implements Function1 {
    public static final AnimationsTitle INSTANCE = new AnimationsTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.animations);
    }

    public AnimationsTitle() {
        super(1);
    }
}
