/*
 * Supplies a new UriProvider built with the value 2 each time it is invoked; the provider passed
 * in is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.UriProvider;
import app.strings.StringDecoder;

public final class CacheSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final CacheSourceFactory INSTANCE = new CacheSourceFactory();

    public CacheSourceFactory() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107466719738268L);
        return new UriProvider(2);
    }
}
