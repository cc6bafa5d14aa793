package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.FileSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new FileSource with null
 * name and flags 1, 0.
 */
public final class DefaultSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final DefaultSourceFactory INSTANCE = new DefaultSourceFactory();

    public DefaultSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-107041517975964L);
        return new FileSource(null, 1, 0);
    }
}
