package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the label passed to the vodSortOrder setting, decoded on every call.
 */
public final class HdrModeLabel extends Lambda<String> implements Function0<String> {
    public static final HdrModeLabel INSTANCE = new HdrModeLabel();

    public HdrModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-59792582752668L);
    }
}
