/*
 * Supplies the archive group's third constructor argument by passing rewind_speed and a
 * one-character argument to ResourceFormatter.formatResource.
 */
package app.settings;

import app.playback.AppContext;

public final class RewindSpeedTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewindSpeedTitle INSTANCE = new RewindSpeedTitle();

    public RewindSpeedTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the call repeats every time the lambda runs.
        return ResourceFormatter.formatResource(wl.ztv.R.string.rewind_speed, "\u2026");
    }
}
