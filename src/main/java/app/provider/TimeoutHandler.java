/*
 * Singleton one-argument function that casts its argument to ProviderRepository.Provider, throwing
 * for any other type. It returns a new XtreamPlaylistSource built from three nulls and 7.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.XtreamPlaylistSource;

public final class TimeoutHandler extends Lambda implements Function1 {

    public static final TimeoutHandler INSTANCE = new TimeoutHandler();

    @Override
    public Object invoke(Object object) {
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        return new XtreamPlaylistSource(null, null, null, 7);
    }

    public TimeoutHandler() {
        super(1);
    }

}
