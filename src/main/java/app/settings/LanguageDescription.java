package app.settings;

import app.collections.Lambda;
import oa.Pair;
import app.settings2.StringUtils;
import za.Function1;

/**
 * Language subtitle: the language's first name, with a change hint added for languages other than
 * English; it is null when Auto is chosen.
 */
public final class LanguageDescription extends Lambda implements Function1 {
    public static final LanguageDescription INSTANCE = new LanguageDescription();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        String nullIfEmpty = StringUtils.nullIfEmpty(Settings.getString(Settings.languageSetting, false, 1, null));

        String str;
        if (nullIfEmpty != null) {
            // English gets no hint line, since the hint text is itself English.
            if (a4.d_2.b(nullIfEmpty, "en")) {
                Pair pair = (Pair) Settings.languages.get(Settings.getString(Settings.languageSetting, false, 1, null));
                str = pair != null ? (String) pair.first : null;
            } else {
                Pair pair = (Pair) Settings.languages.get(Settings.getString(Settings.languageSetting, false, 1, null));
                String str2 = pair != null ? (String) pair.first : null;
                // An unknown code gives a null name; the hint is still attached through this
                // helper.
                str = a4.d_2.n(str2, "\nChange app language");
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
