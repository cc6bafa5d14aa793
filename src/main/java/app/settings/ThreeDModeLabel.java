/*
 * Decodes and returns one fixed string; SettingsKeys.threeDMode passes the shared INSTANCE as its
 * third constructor argument.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreeDModeLabel extends Lambda<String> implements Function0<String> {
    public static final ThreeDModeLabel INSTANCE = new ThreeDModeLabel();

    public ThreeDModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-59783992818076L);
    }
}
