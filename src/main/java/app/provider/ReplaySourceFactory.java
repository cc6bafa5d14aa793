/*
 * Supplies a new ServerListSource on each call, built from a single decoded string; the provider
 * handed to invoke is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ServerListSource;
import app.strings.StringDecoder;

public final class ReplaySourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final ReplaySourceFactory INSTANCE = new ReplaySourceFactory();

    public ReplaySourceFactory() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108274173589916L);
        return new ServerListSource(StringDecoder.decode(-108287058491804L));
    }
}
