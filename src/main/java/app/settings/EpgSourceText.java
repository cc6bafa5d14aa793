package app.settings;

import app.collections.Lambda;
import hb.StringsKt__StringsJVMKt;
import za.Function1;

/**
 * Summary text for the user EPG sources entry.
 */
public final class EpgSourceText extends Lambda implements Function1 {
    public static final EpgSourceText INSTANCE = new EpgSourceText();

    @Override
    public Object invoke(Object o1) {
        // Null when nothing is stored, and the summary then stays empty.
        String sources = HudSettingKeys.stringValue(HudSettingKeys.USER_EPG_SOURCES, false, 1, null);
        // Stored list is ';'-separated; show one source per line
        return sources != null ? StringsKt__StringsJVMKt.replace$default(sources, ';', '\n', false, 4) : null;
    }

    public EpgSourceText() {
        super(1);
    }
}
