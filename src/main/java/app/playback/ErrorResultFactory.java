/*
 * Stateless one-argument function shared through INSTANCE. It ignores the provider it receives and
 * returns a new ThreadTask built from a decoded string, with three null arguments and 14.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.playlist2.ThreadTask;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class ErrorResultFactory extends Lambda implements Function1 {
    public static final ErrorResultFactory INSTANCE = new ErrorResultFactory();

    public ErrorResultFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ProviderRepository.Provider context = (ProviderRepository.Provider) p0;

        StringDecoder.decode(-255097630603676L);
        return new ThreadTask(StringDecoder.decode(-255110515505564L), null, null, null, 14);
    }
}
