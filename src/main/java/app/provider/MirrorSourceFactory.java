/*
 * The single INSTANCE serves as a Kotlin one-argument function, and each call returns a separate
 * ChannelSource, so callers never share one.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ChannelSource;
import app.strings.StringDecoder;

/**
 * Maps a request context to a ChannelSource built with the fixed argument 0; the context is cast
 * and otherwise unused.
 */
public final class MirrorSourceFactory extends Lambda implements Function1 {

    public static final MirrorSourceFactory INSTANCE = new MirrorSourceFactory();

    @Override
    public Object invoke(Object object) {
        // A null argument gets through the cast; an object of another type throws
        // ClassCastException.
        ProviderRepository.Provider context = (ProviderRepository.Provider) object;
        // The decoded string is discarded.
        StringDecoder.decode(-107642813397404L);
        return new ChannelSource(0);
    }

    public MirrorSourceFactory() {
        super(1);
    }

}
