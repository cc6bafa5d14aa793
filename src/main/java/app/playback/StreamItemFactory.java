/*
 * Singleton one-argument function that returns a new ThreadTask made from a decoded constant
 * string and default arguments, built the same way as in ChannelItemFactory but with another
 * constant; the provider passed in does not change the result.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class StreamItemFactory extends Lambda implements Function1 {
    public static final StreamItemFactory INSTANCE = new StreamItemFactory();

    @Override
    public Object invoke(Object o1) {
        ProviderRepository.Provider provider = (ProviderRepository.Provider) o1;
        StringDecoder.decode(-254766918121884L);
        return new ThreadTask(StringDecoder.decode(-254779803023772L), null, null, null, 14);
    }

    public StreamItemFactory() {
        super(1);
    }
}
