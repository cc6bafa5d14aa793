/*
 * Predicate that returns the negation of the setup state's expiresSoon flag.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class NotExpiringSoonCheck extends Lambda implements Function1 {

    public static final NotExpiringSoonCheck INSTANCE = new NotExpiringSoonCheck();

    /**
     * A null argument passes the cast but throws NullPointerException when expiresSoon is read.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-28426436589980L);
        return Boolean.valueOf(!serviceSetupState.expiresSoon);
    }

    public NotExpiringSoonCheck() {
        super(1);
    }
}
