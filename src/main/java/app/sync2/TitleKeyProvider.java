package app.sync2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Supplies the entry field name for a programme's title; entries without one are skipped.
 */
public final class TitleKeyProvider extends LambdaBase implements Function0<String> {
    public static final TitleKeyProvider instance = new TitleKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161956969822620L);
    }

    public TitleKeyProvider() {
        super(0);
    }
}
