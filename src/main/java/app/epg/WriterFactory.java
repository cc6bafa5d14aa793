/*
 * Supplies a new TitleParser on demand, used with LazyKt.lazy so each load batch builds at most
 * one title parser.
 */
package app.epg;

import app.playlist.TitleParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WriterFactory extends Lambda<TitleParser> implements Function0<TitleParser> {
    public static final WriterFactory INSTANCE = new WriterFactory();

    public WriterFactory() {
        super(0);
    }

    @Override
    public TitleParser invoke() {
        return new TitleParser();
    }
}
