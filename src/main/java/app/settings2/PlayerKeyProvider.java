/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for playerKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class PlayerKeyProvider extends Lambda implements Function0 {

    public static final PlayerKeyProvider INSTANCE = new PlayerKeyProvider();

    public PlayerKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242801139235228L);
    }
}
