/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in categoryKey$delegate, also read as categoryKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class CategoryKeyProvider extends Lambda implements Function0 {

    public static final CategoryKeyProvider INSTANCE = new CategoryKeyProvider();

    public CategoryKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240211273955740L);
    }
}
