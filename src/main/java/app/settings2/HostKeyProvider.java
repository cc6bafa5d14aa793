/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in hostKey$delegate, also read as hostKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class HostKeyProvider extends Lambda implements Function0 {

    public static final HostKeyProvider INSTANCE = new HostKeyProvider();

    public HostKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240473266960796L);
    }
}
