/*
 * Passed with the PREF_FIXED_RES child in TvQuickActionsSettings. It asks DisplayModeHelper to
 * apply the preferred display mode to the state's activity and returns Unit to fit the Function1
 * shape.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.player.DisplayModeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetDisplayModes extends Lambda implements Function1 {
    public static final ResetDisplayModes INSTANCE = new ResetDisplayModes();

    public ResetDisplayModes() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        DisplayModeHelper.applyPreferredMode(state.activity);
        return Unit.INSTANCE;
    }
}
