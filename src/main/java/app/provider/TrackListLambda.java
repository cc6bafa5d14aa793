/*
 * Function1 that returns a fresh ThreadTask built with a decoded name on every invoke, shared
 * through INSTANCE. Its argument must be a ProviderRepository.Provider, or the cast throws
 * ClassCastException.
 */
package app.provider;

import app.playlist2.ThreadTask;
import app.strings.StringDecoder;

public final class TrackListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrackListLambda INSTANCE = new TrackListLambda();

    public TrackListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-107668583201180L);
        return new ThreadTask(StringDecoder.decode(-107681468103068L), null, null, null, 14);
    }

}
