/*
 * Supplies a new XtreamProvider on each call, built from null, 0, null, false and the value 15;
 * the provider handed to invoke is not read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.XtreamProvider;
import app.strings.StringDecoder;

public final class EmptyRequestFactory extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final EmptyRequestFactory INSTANCE = new EmptyRequestFactory();

    public EmptyRequestFactory() {
        // Arity 1 matches invoke's one parameter.
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-107054402877852L);
        return new XtreamProvider(null, 0, null, false, 15);
    }
}
