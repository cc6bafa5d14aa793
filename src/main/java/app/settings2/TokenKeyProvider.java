package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.tokenKey; it returns one decoded string that is cached after the
 * first read.
 */
public final class TokenKeyProvider extends LambdaBase implements Function0 {

    public static final TokenKeyProvider INSTANCE = new TokenKeyProvider();

    public TokenKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240404547484060L);
    }
}
