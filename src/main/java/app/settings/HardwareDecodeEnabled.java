/*
 * Returns the negation of the state's isPremium flag as a boxed Boolean, so a premium state gives
 * false; a null argument throws on the field access.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HardwareDecodeEnabled extends Lambda implements Function1 {
    public static final HardwareDecodeEnabled INSTANCE = new HardwareDecodeEnabled();

    public HardwareDecodeEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        return !((ServiceSetupState) state).isPremium;
    }
}
