/*
 * Predicate for the interface-language row. It returns the negation of
 * Settings.optionDisabledSetting, read with default arguments, so it is true while that setting is
 * off.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsOptionDisabled extends Lambda implements Function1 {
    public static final IsOptionDisabled INSTANCE = new IsOptionDisabled();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return !Settings.getBoolean(Settings.optionDisabledSetting, false, 1, null);
    }

    public IsOptionDisabled() {
        super(1);
    }
}
