/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in pathKey$delegate, also read as pathKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class PathKeyProvider extends Lambda implements Function0 {

    public static final PathKeyProvider INSTANCE = new PathKeyProvider();

    public PathKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240383072647580L);
    }
}
