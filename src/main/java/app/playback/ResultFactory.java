/*
 * Stateless one-argument function shared through INSTANCE. It ignores the provider it is given and
 * returns a new ThreadTask built from a decoded string, with three null arguments and 14.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.playlist2.ThreadTask;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class ResultFactory extends Lambda implements Function1 {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ProviderRepository.Provider it = (ProviderRepository.Provider) p0;

        StringDecoder.decode(-255020321192348L);
        return new ThreadTask(StringDecoder.decode(-255033206094236L), null, null, null, 14);
    }
}
