package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ChannelGroup;
import app.strings.StringDecoder;

/**
 * Maps a request context to a ChannelGroup whose name is a decoded constant, with the fixed
 * argument 0.
 */
public final class ChannelGroupFactory extends LambdaBase implements Function1 {

    public static final ChannelGroupFactory INSTANCE = new ChannelGroupFactory();

    @Override
    public Object invoke(Object object) {
        ProviderRegistry.RequestContext context = (ProviderRegistry.RequestContext) object;
        // The decoded string is discarded; only the second decode feeds the result.
        StringDecoder.decode(-108819634436508L);
        return new ChannelGroup(StringDecoder.decode(-108832519338396L), 0);
    }

    public ChannelGroupFactory() {
        super(1);
    }

}
