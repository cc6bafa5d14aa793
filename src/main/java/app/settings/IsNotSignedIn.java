/*
 * Predicate that negates AppUi.isTvMode() and ignores its state argument, so it is true exactly
 * when AppUi reports no TV mode.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;

public final class IsNotSignedIn extends Lambda implements Function1 {
    public static final IsNotSignedIn INSTANCE = new IsNotSignedIn();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(!AppUi.INSTANCE.isTvMode());
    }

    public IsNotSignedIn() {
        super(1);
    }
}
