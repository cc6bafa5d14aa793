/*
 * Returns the localized codecs_hardware string from the application context as a title; the state
 * argument only passes through a cast to ServiceSetupState.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class HardwareCodecsTitle extends Lambda implements Function1 {
    public static final HardwareCodecsTitle INSTANCE = new HardwareCodecsTitle();

    public HardwareCodecsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.codecs_hardware);
    }
}
