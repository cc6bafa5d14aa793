/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in nameKey$delegate, also read as nameKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class NameKeyProvider extends Lambda implements Function0 {

    public static final NameKeyProvider INSTANCE = new NameKeyProvider();

    public NameKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240876993886620L);
    }
}
