/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in portKey$delegate, also read as portKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class PortKeyProvider extends Lambda implements Function0 {

    public static final PortKeyProvider INSTANCE = new PortKeyProvider();

    public PortKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240434612255132L);
    }
}
