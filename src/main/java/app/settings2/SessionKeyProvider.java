/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in sessionKey$delegate, also read as sessionKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class SessionKeyProvider extends Lambda implements Function0 {

    public static final SessionKeyProvider INSTANCE = new SessionKeyProvider();

    public SessionKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240168324282780L);
    }
}
