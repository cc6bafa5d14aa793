/*
 * Summary supplier for the user EPG sources item: reads the stored USER_EPG_SOURCES string and
 * returns it in a form for display.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class EpgSourceText extends Lambda implements Function1 {
    public static final EpgSourceText INSTANCE = new EpgSourceText();

    @Override
    public Object invoke(Object o1) {
        // A null stored value yields a null summary, not an empty string.
        String sources = Settings.stringValue(Settings.USER_EPG_SOURCES, false, 1, null);
        // Stored list is ';'-separated; show one source per line
        return sources != null ? StringsKt.replace(sources, ';', '\n', false) : null;
    }

    public EpgSourceText() {
        super(1);
    }
}
