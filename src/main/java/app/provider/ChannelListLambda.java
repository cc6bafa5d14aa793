/*
 * Function1 that returns a fresh PlaylistSource(2) on every invoke, shared through INSTANCE. Its
 * argument must be a ProviderRepository.Provider, or the cast throws ClassCastException.
 */
package app.provider;

import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;

public final class ChannelListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChannelListLambda INSTANCE = new ChannelListLambda();

    public ChannelListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-108922713651612L);
        return new PlaylistSource(2);
    }

}
