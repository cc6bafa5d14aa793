/*
 * Supplies a new FileSource on each call, built from a decoded string and the value 2; the
 * provider it receives is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.FileSource;
import app.strings.StringDecoder;

public final class ClipSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final ClipSourceFactory INSTANCE = new ClipSourceFactory();

    public ClipSourceFactory() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108020770519452L);
        return new FileSource(StringDecoder.decode(-108033655421340L), 2);
    }
}
