/*
 * The single INSTANCE serves as a Kotlin one-argument function, so each lookup gets its own
 * FlussonicUrlSource instead of a shared one.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.FlussonicUrlSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a FlussonicUrlSource built with the fixed argument 1; the context is
 * cast and otherwise unused.
 */
public final class ErrorHandler extends Lambda implements Function1 {

    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public Object invoke(Object object) {
        // A null argument gets through the cast; an object of another type throws
        // ClassCastException.
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107629928495516L);
        return new FlussonicUrlSource(1);
    }

    public ErrorHandler() {
        super(1);
    }

}
