/*
 * Boolean predicate for the text-shadow-size row. It returns the inverse of AppUi's lazily
 * computed nightModeFlag.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function1;

public final class IsNotEnabledFlag extends Lambda implements Function1 {
    public static final IsNotEnabledFlag INSTANCE = new IsNotEnabledFlag();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppUi appUi = AppUi.INSTANCE;
        // Reading the Lazy computes the flag on first access, and later calls reuse that value.
        return !((Boolean) ((kotlin.Lazy) AppUi.nightModeFlag).getValue()).booleanValue();
    }

    public IsNotEnabledFlag() {
        super(1);
    }
}
