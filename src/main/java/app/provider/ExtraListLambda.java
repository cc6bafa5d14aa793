/*
 * Function1 that returns a fresh StreamProvider on every invoke, shared through INSTANCE. Its
 * argument must be a ProviderRepository.Provider, or the cast throws ClassCastException.
 */
package app.provider;

import app.playlist2.StreamProvider;
import app.strings.StringDecoder;

public final class ExtraListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExtraListLambda INSTANCE = new ExtraListLambda();

    public ExtraListLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) p1;
        StringDecoder.decode(-108935598553500L);
        return new StreamProvider();
    }

}
