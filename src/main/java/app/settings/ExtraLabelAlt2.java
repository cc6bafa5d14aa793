/*
 * Zero-argument lambda whose only job is to decode and return one fixed string whenever it is
 * invoked, with nothing kept.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLabelAlt2 extends Lambda<String> implements Function0<String> {
    public static final ExtraLabelAlt2 INSTANCE = new ExtraLabelAlt2();

    public ExtraLabelAlt2() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-61961541237148L);
    }
}
