/*
 * Supplies a fresh ParallelSource on each call through the shared INSTANCE; the provider argument
 * is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ParallelSource;
import app.strings.StringDecoder;

public final class ErrorSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final ErrorSourceFactory INSTANCE = new ErrorSourceFactory();

    public ErrorSourceFactory() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107226201569692L);
        return new ParallelSource();
    }
}
