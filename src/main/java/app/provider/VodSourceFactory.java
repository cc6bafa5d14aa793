/*
 * Singleton one-argument function that casts its argument to ProviderRepository.Provider and
 * returns a new, default-constructed VodSource. The argument is otherwise not consulted.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.VodSource;
import app.strings.StringDecoder;

public final class VodSourceFactory extends Lambda implements Function1 {

    public static final VodSourceFactory INSTANCE = new VodSourceFactory();

    @Override
    public Object invoke(Object object) {
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        StringDecoder.decode(-108909828749724L);
        return new VodSource();
    }

    public VodSourceFactory() {
        super(1);
    }

}
