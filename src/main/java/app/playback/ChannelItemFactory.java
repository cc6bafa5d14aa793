/*
 * Singleton one-argument function that returns a new ThreadTask for any
 * ProviderRepository.Provider passed in. The ThreadTask is built from a decoded constant string
 * and default arguments, and the provider is only cast, so the result never depends on it.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class ChannelItemFactory extends Lambda implements Function1 {
    public static final ChannelItemFactory INSTANCE = new ChannelItemFactory();

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
        StringDecoder.decode(-254955896682908L);
        return new ThreadTask(StringDecoder.decode(-254968781584796L), null, null, null, 14);
    }

    public ChannelItemFactory() {
        super(1);
    }
}
