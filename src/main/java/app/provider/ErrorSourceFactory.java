package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ParallelSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new ParallelSource.
 */
public final class ErrorSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final ErrorSourceFactory INSTANCE = new ErrorSourceFactory();

    public ErrorSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-107226201569692L);
        return new ParallelSource();
    }
}
