/*
 * Returns a single decoded string on each invoke, decoding it anew every time; the shared INSTANCE
 * holds no state.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLabelAlt extends Lambda<String> implements Function0<String> {
    public static final ExtraLabelAlt INSTANCE = new ExtraLabelAlt();

    public ExtraLabelAlt() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-61927181498780L);
    }
}
