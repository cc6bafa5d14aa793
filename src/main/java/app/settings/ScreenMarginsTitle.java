/*
 * Supplies the label for the screen-margins row. That row uses NumberRangeOptions and
 * ApplyWindowFlagsAction.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ScreenMarginsTitle extends Lambda implements Function1 {
    public static final ScreenMarginsTitle INSTANCE = new ScreenMarginsTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_ui_screen_margins);
    }

    public ScreenMarginsTitle() {
        super(1);
    }
}
