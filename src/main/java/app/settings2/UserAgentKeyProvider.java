/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes the singleton INSTANCE to Closeables.lazy for userAgentKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class UserAgentKeyProvider extends Lambda implements Function0 {

    public static final UserAgentKeyProvider INSTANCE = new UserAgentKeyProvider();

    public UserAgentKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242861268777372L);
    }
}
