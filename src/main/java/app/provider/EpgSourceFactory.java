/*
 * Supplies a new StreamSource built with the value 2 on each call, ignoring the provider passed
 * in.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.StreamSource;
import app.strings.StringDecoder;

public final class EpgSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final EpgSourceFactory INSTANCE = new EpgSourceFactory();

    public EpgSourceFactory() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108201159145884L);
        return new StreamSource(2);
    }
}
