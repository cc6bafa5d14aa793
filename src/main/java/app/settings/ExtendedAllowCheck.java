/*
 * Predicate true unless the state expires soon while channel numbers are hidden by a negative
 * showChannelNumbers value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtendedAllowCheck extends Lambda implements Function1 {
    public static final ExtendedAllowCheck INSTANCE = new ExtendedAllowCheck();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        // Example: expiresSoon true with showChannelNumbers -1 gives false; with 0 it gives true.
        if (!it.expiresSoon || Settings.getInt$default(Settings.showChannelNumbers, false, 1, null) >= 0) {
            return true;
        }
        return false;
    }

    public ExtendedAllowCheck() {
        super(1);
    }
}
