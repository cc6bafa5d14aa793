/*
 * Supplies a new VodSource on each call, built from a decoded string, the ProxyTokenSupplier and
 * TimeWindowFilter instances, null and 8; the provider argument is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.VodSource;
import app.strings.StringDecoder;

public final class VodSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final VodSourceFactory INSTANCE = new VodSourceFactory();

    public VodSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-116194093283740L);
        return new VodSource(StringDecoder.decode(-116206978185628L), ProxyTokenSupplier.INSTANCE, TimeWindowFilter.INSTANCE, null, 8);
    }
}
