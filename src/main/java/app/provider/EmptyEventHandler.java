/*
 * Singleton one-argument function that casts its argument to ProviderRepository.Provider, which
 * throws for any other type. It returns a new ThreadTask built from four nulls and 15.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;

public final class EmptyEventHandler extends Lambda implements Function1 {

    public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

    @Override
    public Object invoke(Object object) {
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        return new ThreadTask(null, null, null, null, 15);
    }

    public EmptyEventHandler() {
        super(1);
    }

}
