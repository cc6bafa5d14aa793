/*
 * Returns the same pos_center_center string as CenterCenterLabel, but PipPositionSettings uses
 * this one for the center zone under the horizontal-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterCenterLabelY extends Lambda implements Function1 {
    public static final CenterCenterLabelY INSTANCE = new CenterCenterLabelY();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_center);
    }

    /**
     * Arity 1 tells Kotlin's Lambda base that this is a one-argument function, matching Function1.
     */
    public CenterCenterLabelY() {
        super(1);
    }
}
