package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ServerListSource;
import app.strings.StringDecoder;

/**
 * Shared stateless instance. Each call ignores the context and returns a new ServerListSource with
 * a fixed decoded name.
 */
public final class ReplaySourceFactory extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final ReplaySourceFactory INSTANCE = new ReplaySourceFactory();

    public ReplaySourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108274173589916L);
        return new ServerListSource(StringDecoder.decode(-108287058491804L));
    }
}
