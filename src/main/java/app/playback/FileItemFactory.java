/*
 * Singleton one-argument function that returns a new XtreamProvider built only from fixed
 * arguments (null, 0, null, false and 15) for any ProviderRepository.Provider passed in; the
 * provider does not change the result.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.XtreamProvider;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class FileItemFactory extends Lambda implements Function1 {
    public static final FileItemFactory INSTANCE = new FileItemFactory();

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
        StringDecoder.decode(-254754033219996L);
        return new XtreamProvider(null, 0, null, false, 15);
    }

    public FileItemFactory() {
        super(1);
    }
}
