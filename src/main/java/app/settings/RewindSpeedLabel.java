/*
 * Supplies the localized rewind_speed string as the title of the REWIND_SPEED entry in the
 * PlayerSettings archive group.
 */
package app.settings;

import app.playback.AppContext;

public final class RewindSpeedLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewindSpeedLabel INSTANCE = new RewindSpeedLabel();

    public RewindSpeedLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup repeats on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.rewind_speed);
    }
}
