/*
 * Yields true only on a non-debug, non-phone device running API 28 or 29 that reports at most one
 * supported display mode. The mode query runs last, and only when the earlier conditions pass.
 */
package app.settings;

import android.os.Build;

import kotlin.jvm.internal.Lambda;
import app.player.DisplayModeHelper;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function1;

public final class ShowSingleModeHint extends Lambda implements Function1 {
    public static final ShowSingleModeHint INSTANCE = new ShowSingleModeHint();

    public ShowSingleModeHint() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return !state.isDebug
                && Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 30
                && !AppUi.INSTANCE.isPhoneDevice()
                && DisplayModeHelper.getSupportedModes2(state.activity).size() <= 1;
    }
}
