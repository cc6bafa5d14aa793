/*
 * Predicate that is true only when the setup state has neither isDebug nor hasCode set.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class NeitherFlagEnabledCheck extends Lambda implements Function1 {

    public static final NeitherFlagEnabledCheck INSTANCE = new NeitherFlagEnabledCheck();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-21945330940316L);
        // With isDebug false and hasCode true the ternary yields false; only both flags false
        // gives true.
        return Boolean.valueOf((serviceSetupState.isDebug || serviceSetupState.hasCode) ? false : true);
    }

    public NeitherFlagEnabledCheck() {
        super(1);
    }
}
