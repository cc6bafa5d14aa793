/*
 * Predicate that returns the boolean from Settings.getBoolean$default on the Settings instance and
 * ignores its state argument. Unlike ScheduleStartupAction, it does not cache the result.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LoadPreferenceFlag extends Lambda implements Function1 {
    public static final LoadPreferenceFlag INSTANCE = new LoadPreferenceFlag();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(Settings.getBoolean$default(Settings.INSTANCE, false, 1, (Object) null));
    }

    public LoadPreferenceFlag() {
        super(1);
    }
}
