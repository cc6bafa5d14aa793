/*
 * Supplies a new UriProvider built with the value 1 on each call, where CacheSourceFactory uses 2;
 * the provider argument is ignored.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.UriProvider;
import app.strings.StringDecoder;

public final class StreamSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();

    public StreamSourceFactory() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107453834836380L);
        return new UriProvider(1);
    }
}
