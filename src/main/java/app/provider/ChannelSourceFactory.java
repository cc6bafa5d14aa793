package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ChannelSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a ChannelSource built with the fixed argument 0; the context is cast
 * and otherwise unused.
 */
public final class ChannelSourceFactory extends LambdaBase implements Function1 {

    public static final ChannelSourceFactory INSTANCE = new ChannelSourceFactory();

    @Override
    public Object invoke(Object object) {
        ProviderRegistry.RequestContext context = (ProviderRegistry.RequestContext) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107642813397404L);
        return new ChannelSource(0);
    }

    public ChannelSourceFactory() {
        super(1);
    }

}
