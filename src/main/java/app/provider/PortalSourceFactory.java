/*
 * Each call yields a new ChannelGroup. Because the provider is only cast, every call builds its
 * group from the same decoded name and 0, but as a separate object.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ChannelGroup;
import app.strings.StringDecoder;

/**
 * Maps a request context to a ChannelGroup whose name is a decoded constant, with the fixed
 * argument 0.
 */
public final class PortalSourceFactory extends Lambda implements Function1 {

    public static final PortalSourceFactory INSTANCE = new PortalSourceFactory();

    @Override
    public Object invoke(Object object) {
        // Any object other than a ProviderRepository.Provider fails here with ClassCastException,
        // while a null passes the cast.
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded; only the second decode feeds the result.
        StringDecoder.decode(-108819634436508L);
        return new ChannelGroup(StringDecoder.decode(-108832519338396L), 0);
    }

    public PortalSourceFactory() {
        super(1);
    }

}
