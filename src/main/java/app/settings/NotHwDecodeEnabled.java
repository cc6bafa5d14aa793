/*
 * Returns the inverse of the state's isLocked flag, so a locked state gives false; a null input
 * throws on the field read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NotHwDecodeEnabled extends Lambda implements Function1 {
    public static final NotHwDecodeEnabled INSTANCE = new NotHwDecodeEnabled();

    public NotHwDecodeEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return !((ServiceSetupState) state).isLocked;
    }
}
