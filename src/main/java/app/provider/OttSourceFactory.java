package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.OttSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a new OttSource; the context is cast and otherwise unused.
 */
public final class OttSourceFactory extends LambdaBase implements Function1 {

    public static final OttSourceFactory INSTANCE = new OttSourceFactory();

    @Override
    public Object invoke(Object object) {
        ProviderRegistry.RequestContext context = (ProviderRegistry.RequestContext) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107440949934492L);
        return new OttSource();
    }

    public OttSourceFactory() {
        super(1);
    }

}
