package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.OttSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a new OttSource; the context is cast and otherwise unused.
 */
public final class OttSourceFactory extends Lambda implements Function1 {

    public static final OttSourceFactory INSTANCE = new OttSourceFactory();

    @Override
    public Object invoke(Object object) {
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107440949934492L);
        return new OttSource();
    }

    public OttSourceFactory() {
        super(1);
    }

}
