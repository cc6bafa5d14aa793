/*
 * Predicate for the screen-margins row. It is true only when the state is not locked and AppUi
 * does not report a phone device; either condition alone makes it false.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function1;

public final class IsNotRestrictedAndNotBlocked extends Lambda implements Function1 {
    public static final IsNotRestrictedAndNotBlocked INSTANCE = new IsNotRestrictedAndNotBlocked();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return !state.isLocked && !AppUi.INSTANCE.isPhoneDevice();
    }

    public IsNotRestrictedAndNotBlocked() {
        super(1);
    }
}
