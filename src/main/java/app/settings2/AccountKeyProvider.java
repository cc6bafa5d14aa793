/*
 * Returns from invoke the string StringDecoder.decode gives for one fixed number; ConfigKeys wraps
 * the singleton INSTANCE with Closeables.lazy as accountKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class AccountKeyProvider extends Lambda implements Function0 {

    public static final AccountKeyProvider INSTANCE = new AccountKeyProvider();

    public AccountKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-241336555387292L);
    }
}
