/*
 * Returns true only for a state that is neither premium nor has hasCode set; if either flag is
 * true, the result is false.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SoftwareCodecVisible extends Lambda implements Function1 {
    public static final SoftwareCodecVisible INSTANCE = new SoftwareCodecVisible();

    public SoftwareCodecVisible() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return !s.isPremium && !s.hasCode;
    }
}
