package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ApiSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new ApiSource(1).
 */
public final class ServerSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final ServerSourceFactory INSTANCE = new ServerSourceFactory();

    public ServerSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108330008164764L);
        return new ApiSource(1);
    }
}
