package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.VodSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new VodSource with a
 * fixed decoded name and mask 14.
 */
public final class TimeshiftSourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final TimeshiftSourceFactory INSTANCE = new TimeshiftSourceFactory();

    public TimeshiftSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108342893066652L);
        return new VodSource(StringDecoder.decode(-108355777968540L), null, null, null, 14);
    }
}
