package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.StreamSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new StreamSource(2).
 */
public final class EpgSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final EpgSourceFactory INSTANCE = new EpgSourceFactory();

    public EpgSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108201159145884L);
        return new StreamSource(2);
    }
}
