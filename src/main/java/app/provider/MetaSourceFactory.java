/*
 * Supplies a new ProviderUrlSource built with the value 0 on each call; the provider passed to
 * invoke is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ProviderUrlSource;
import app.strings.StringDecoder;

public final class MetaSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final MetaSourceFactory INSTANCE = new MetaSourceFactory();

    public MetaSourceFactory() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107213316667804L);
        return new ProviderUrlSource(0);
    }
}
