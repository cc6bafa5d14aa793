package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.UriProvider;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new UriProvider(2).
 */
public final class CacheSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final CacheSourceFactory INSTANCE = new CacheSourceFactory();

    public CacheSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-107466719738268L);
        return new UriProvider(2);
    }
}
