/*
 * Each call allocates its own ProviderUrlSource, so the singleton INSTANCE holds no state between
 * calls.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ProviderUrlSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a ProviderUrlSource built with the fixed argument 2; the context is
 * cast and otherwise unused.
 */
public final class RelaySourceFactory extends Lambda implements Function1 {

    public static final RelaySourceFactory INSTANCE = new RelaySourceFactory();

    @Override
    public Object invoke(Object object) {
        // A non-Provider argument throws ClassCastException here before anything is built, while
        // null passes the cast.
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded.
        StringDecoder.decode(-108106669865372L);
        return new ProviderUrlSource(2);
    }

    public RelaySourceFactory() {
        super(1);
    }

}
