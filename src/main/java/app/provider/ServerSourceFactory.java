/*
 * Supplies a new ApiSource built with the value 1 on each call; the provider passed to invoke is
 * not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ApiSource;
import app.strings.StringDecoder;

public final class ServerSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final ServerSourceFactory INSTANCE = new ServerSourceFactory();

    public ServerSourceFactory() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108330008164764L);
        return new ApiSource(1);
    }
}
