/*
 * Predicate over a ServiceSetupState that consults AppUi TV mode and the platform SDK level, then
 * returns Boolean.FALSE to its caller.
 */
package app.settings;

import android.os.Build;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsScreen2;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class Api26RequirementCheck extends Lambda implements Function1 {

    public static final Api26RequirementCheck INSTANCE = new Api26RequirementCheck();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState settingsState = (ServiceSetupState) obj;
        StringDecoder.decode(-19394120366492L);
        // Because && short-circuits, Build.VERSION.SDK_INT >= 26 is only evaluated when AppUi
        // reports TV mode.
        if (AppUi.INSTANCE.isTvMode() && Build.VERSION.SDK_INT >= 26) {
            SettingsScreen2.SettingsDefaults settingsDefaults = SettingsScreen2.SettingsDefaults.INSTANCE;
        }
        return Boolean.FALSE;
    }

    /**
     * super(1) declares an arity of one, matching the single argument of Function1.invoke.
     */
    public Api26RequirementCheck() {
        super(1);
    }
}
