/*
 * Predicate that ignores its argument and returns false when the STEREO_MODE setting is "sbs",
 * "sbs_l" or "sbs_s", and true for any other value, including null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

public final class NonSideBySideCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NonSideBySideCheck INSTANCE = new NonSideBySideCheck();

    public NonSideBySideCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        boolean sideBySide;
        String s = Settings.getString(Settings.STEREO_MODE, false, 1, null);
        if (s != null) {
            // The hash switch only narrows the candidates, and each branch then confirms the match
            // with equals, so another string that shares a hash still ends up true.
            int hashCode = s.hashCode();
            if (hashCode != 113668) {
                if (hashCode != 109238001) {
                    if (hashCode == 109238008) {
                        if (s.equals("sbs_s")) {
                            sideBySide = true;
                            return Boolean.valueOf(!sideBySide);
                        }
                    }
                } else if (s.equals("sbs_l")) {
                    sideBySide = true;
                    return Boolean.valueOf(!sideBySide);
                }
            } else if (s.equals("sbs")) {
                sideBySide = true;
                return Boolean.valueOf(!sideBySide);
            }
        }
        // This line is reached for null, for an unmatched hash, or for a hash match whose equals
        // fails, so a value such as "mono" gives sideBySide false and a result of true.
        sideBySide = false;
        return Boolean.valueOf(!sideBySide);
    }
}
