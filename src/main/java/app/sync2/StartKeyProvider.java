package app.sync2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Supplies the entry field name used for a programme's start time in seconds.
 */
public final class StartKeyProvider extends LambdaBase implements Function0<String> {
    public static final StartKeyProvider instance = new StartKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161978444659100L);
    }

    public StartKeyProvider() {
        super(0);
    }
}
