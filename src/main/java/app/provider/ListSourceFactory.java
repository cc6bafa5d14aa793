/*
 * Supplies a new PlaylistSource built with the value 0 on each call; the provider passed to invoke
 * is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;

public final class ListSourceFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final ListSourceFactory INSTANCE = new ListSourceFactory();

    public ListSourceFactory() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107655698299292L);
        return new PlaylistSource(0);
    }
}
