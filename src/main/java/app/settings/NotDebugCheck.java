/*
 * Predicate that returns the negation of the setup state's isDebug flag.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class NotDebugCheck extends Lambda implements Function1 {

    public static final NotDebugCheck INSTANCE = new NotDebugCheck();

    /**
     * A null argument passes the cast but throws NullPointerException when isDebug is read.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16452067768732L);
        return Boolean.valueOf(!serviceSetupState.isDebug);
    }

    public NotDebugCheck() {
        super(1);
    }
}
