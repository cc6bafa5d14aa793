package app.provider;

import app.playlist2.EpgListSource;
import app.strings.StringDecoder;

/**
 * Builds an EpgListSource for a provider; the provider argument is cast but unused.
 */
public final class EpgListLambda extends ab.i_2 implements za.l_2 {
    public static final EpgListLambda INSTANCE = new EpgListLambda();

    public EpgListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRegistry.Provider provider = (ProviderRegistry.Provider) p1;
        StringDecoder.decode(-107775957383580L);
        return new EpgListSource(null, 1, 2);
    }

}
