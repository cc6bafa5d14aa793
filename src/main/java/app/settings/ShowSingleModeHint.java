package app.settings;

import android.os.Build;

import app.collections.LambdaBase;
import app.player.DisplayModeHelper;
import app.settings2.AppUi;
import functions.Function1;

/**
 * True only outside debug, on API 28 or 29, off phones, and when the device reports one mode or
 * none.
 */
public final class ShowSingleModeHint extends LambdaBase implements Function1 {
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
