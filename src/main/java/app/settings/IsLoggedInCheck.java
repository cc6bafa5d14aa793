/*
 * Predicate that ignores its state argument and returns AppUi.isPhoneDevice(), so its answer
 * depends only on what AppUi reports.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;

public final class IsLoggedInCheck extends Lambda implements Function1 {
    public static final IsLoggedInCheck INSTANCE = new IsLoggedInCheck();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(AppUi.INSTANCE.isPhoneDevice());
    }

    public IsLoggedInCheck() {
        super(1);
    }
}
