/*
 * The shared INSTANCE is used as a Function1. Unlike the neighbouring factories it neither casts
 * its argument nor decodes a string, so invoke accepts any object, null included.
 */
package app.provider;

import app.playlist2.XtreamPlaylistSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a provider to an XtreamPlaylistSource with both paths set (mask 7): the template with a
 * server, login and password and a choice of variants; the provider argument is not read.
 */
public final class ExtendedChoiceSourceFactory extends Lambda implements Function1 {
    public static final ExtendedChoiceSourceFactory INSTANCE = new ExtendedChoiceSourceFactory();

    public ExtendedChoiceSourceFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A new source on every call, never shared between callers.
        return new XtreamPlaylistSource(null, null, null, 7);
    }
}
