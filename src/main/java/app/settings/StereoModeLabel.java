/*
 * Chooses among three decoded strings from the current stereoModeSetting text. One string is for
 * the exact values sbs, sbs_l and sbs_s, one for values starting with a decoded prefix, and one
 * for everything else, null included.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StereoModeLabel extends Lambda<String> implements Function0<String> {
    public static final StereoModeLabel INSTANCE = new StereoModeLabel();

    public StereoModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        Settings stereoMode = Settings.stereoModeSetting;
        int defaultValue = 0;
        String value = Settings.getString(stereoMode, false, 1, null);
        // Side-by-side variants: "sbs", "sbs_l", "sbs_s"
        boolean sbs = value != null && (value.hashCode() != 113668 ? value.hashCode() != 109238001 ? value.hashCode() == 109238008 && value.equals("sbs_s") : value.equals("sbs_l") : value.equals("sbs"));
        if (sbs) {
            return StringDecoder.decode(-60582856735132L);
        }
        if (value != null && kotlin.text.StringsKt.startsWith(value, StringDecoder.decode(-60595741637020L), false)) {
            // defaultValue serves as a flag, set to 1 only when the prefix matches after all three
            // literals have failed.
            defaultValue = 1;
        }
        if (defaultValue != 0) {
            return StringDecoder.decode(-60617216473500L);
        }
        // Reached for a null setting value and for any text that passes neither test.
        return StringDecoder.decode(-60630101375388L);
    }
}
