/*
 * Supplies a new ThreadTask on each call, built from a decoded string, three nulls and the value
 * 14, the same shape as CatchupSourceFactory with another string; the provider is ignored.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;
import app.strings.StringDecoder;

public final class TimeshiftSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final TimeshiftSourceFactory INSTANCE = new TimeshiftSourceFactory();

    public TimeshiftSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108342893066652L);
        return new ThreadTask(StringDecoder.decode(-108355777968540L), null, null, null, 14);
    }
}
