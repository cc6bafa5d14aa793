/*
 * Supplies a new FileSource on each call, built from null, 1 and 0, so unlike the string-based
 * factories it passes no text; the provider argument is ignored.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.FileSource;
import app.strings.StringDecoder;

public final class DefaultSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final DefaultSourceFactory INSTANCE = new DefaultSourceFactory();

    public DefaultSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107041517975964L);
        return new FileSource(null, 1, 0);
    }
}
