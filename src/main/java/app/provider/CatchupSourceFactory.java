/*
 * Supplies a new ThreadTask on each call, built from a decoded string, three nulls and the value
 * 14; the provider argument is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;
import app.strings.StringDecoder;

public final class CatchupSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final CatchupSourceFactory INSTANCE = new CatchupSourceFactory();

    public CatchupSourceFactory() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-115841905965468L);
        return new ThreadTask(StringDecoder.decode(-115854790867356L), null, null, null, 14);
    }
}
