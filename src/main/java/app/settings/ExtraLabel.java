/*
 * Zero-argument lambda returning one fixed decoded string; the decoding runs again on every invoke
 * and nothing is stored.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLabel extends Lambda<String> implements Function0<String> {
    public static final ExtraLabel INSTANCE = new ExtraLabel();

    public ExtraLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-61562109278620L);
    }
}
