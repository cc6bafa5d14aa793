/*
 * Runs when the screen-margins row changes. It hands the activity window to
 * AppUi.applyWindowPadding, so the new margin value is applied to the current window straight
 * away.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function1;

public final class ApplyWindowFlagsAction extends Lambda implements Function1 {
    public static final ApplyWindowFlagsAction INSTANCE = new ApplyWindowFlagsAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppUi.INSTANCE.applyWindowPadding(state.activity.getWindow());
        return Unit.INSTANCE;
    }

    public ApplyWindowFlagsAction() {
        super(1);
    }
}
