/*
 * The single INSTANCE serves as a Kotlin one-argument function, and each call returns its own
 * OttSource from the no-argument constructor.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.OttSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a new OttSource; the context is cast and otherwise unused.
 */
public final class OttpProviderType extends Lambda implements Function1 {

    public static final OttpProviderType INSTANCE = new OttpProviderType();

    @Override
    public Object invoke(Object object) {
        // A null argument gets through the cast; an object of another type throws
        // ClassCastException.
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107440949934492L);
        return new OttSource();
    }

    public OttpProviderType() {
        super(1);
    }

}
