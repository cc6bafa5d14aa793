/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in passwordKey$delegate, also read as passwordKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class PasswordKeyProvider extends Lambda implements Function0 {

    public static final PasswordKeyProvider INSTANCE = new PasswordKeyProvider();

    public PasswordKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240838339180956L);
    }
}
