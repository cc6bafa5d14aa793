package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.FileSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new FileSource with a
 * fixed decoded name and flag 2.
 */
public final class ClipSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final ClipSourceFactory INSTANCE = new ClipSourceFactory();

    public ClipSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108020770519452L);
        return new FileSource(StringDecoder.decode(-108033655421340L), 2);
    }
}
