package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.UriProvider;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new UriProvider(1).
 */
public final class StreamSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();

    public StreamSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-107453834836380L);
        return new UriProvider(1);
    }
}
