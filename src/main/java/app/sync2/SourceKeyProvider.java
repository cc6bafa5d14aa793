package app.sync2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Supplies the entry field name whose value parseItems stores as a single category.
 */
public final class SourceKeyProvider extends LambdaBase implements Function0<String> {
    public static final SourceKeyProvider instance = new SourceKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161853890607516L);
    }

    public SourceKeyProvider() {
        super(0);
    }
}
