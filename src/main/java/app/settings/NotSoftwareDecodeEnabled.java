/*
 * Returns the inverse of the state's isDebug flag: true for non-debug states and false for debug
 * ones. A null input throws.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NotSoftwareDecodeEnabled extends Lambda implements Function1 {
    public static final NotSoftwareDecodeEnabled INSTANCE = new NotSoftwareDecodeEnabled();

    public NotSoftwareDecodeEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return !((ServiceSetupState) state).isDebug;
    }
}
