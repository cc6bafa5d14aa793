/*
 * Builds the subtitle for the interface-language row from the stored language code. It gives no
 * subtitle when none is set, only the display name for English, and otherwise the name plus an
 * English hint line.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import app.settings2.StringUtils;
import kotlin.jvm.functions.Function1;

public final class LanguageDescription extends Lambda implements Function1 {
    public static final LanguageDescription INSTANCE = new LanguageDescription();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // nullIfEmpty turns an empty code into null, so an unset code and a cleared code both take
        // the outer else branch and produce no subtitle.
        String nullIfEmpty = StringUtils.nullIfEmpty(Settings.getString(Settings.languageSetting, false, 1, null));

        String str;
        if (nullIfEmpty != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(nullIfEmpty, "en")) {
                // Settings.languages maps a code to a Pair whose first element is used as the
                // display name. A code missing from the map gives null here.
                Pair pair = (Pair) Settings.languages.get(Settings.getString(Settings.languageSetting, false, 1, null));
                str = pair != null ? (String) pair.getFirst() : null;
            } else {
                Pair pair = (Pair) Settings.languages.get(Settings.getString(Settings.languageSetting, false, 1, null));
                String str2 = pair != null ? (String) pair.getFirst() : null;
                // For example, a stored "de" whose entry's first element is N yields "N\nChange
                // app language".
                str = kotlin.jvm.internal.Intrinsics.stringPlus(str2, "\nChange app language");
            }
        } else {
            str = null;
        }

        return str;
    }

    public LanguageDescription() {
        super(1);
    }
}
