/*
 * Function1 that returns a fresh EpgListSource(null, 1, 2) on every invoke, shared through
 * INSTANCE. Its argument must be a ProviderRepository.Provider, or the cast throws
 * ClassCastException.
 */
package app.provider;

import app.playlist2.EpgListSource;
import app.strings.StringDecoder;

public final class EpgListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EpgListLambda INSTANCE = new EpgListLambda();

    public EpgListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-107775957383580L);
        return new EpgListSource(null, 1, 2);
    }

}
