/*
 * Predicate that negates AppUi.isTvMode() and ignores its state argument, so it is true exactly
 * when AppUi reports no TV mode.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;

public final class IsNotPremium extends Lambda implements Function1 {
    public static final IsNotPremium INSTANCE = new IsNotPremium();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(!AppUi.INSTANCE.isTvMode());
    }

    public IsNotPremium() {
        super(1);
    }
}
