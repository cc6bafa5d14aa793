package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.pathKey; it returns one decoded string that is cached after the
 * first read.
 */
public final class PathKeyProvider extends LambdaBase implements Function0 {

    public static final PathKeyProvider INSTANCE = new PathKeyProvider();

    public PathKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240383072647580L);
    }
}
