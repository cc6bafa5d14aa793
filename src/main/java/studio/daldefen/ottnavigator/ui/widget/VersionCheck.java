/*
 * Predicate that ignores its argument and is true when the VERSION_CHECK setting is zero or
 * greater, and false when it is negative.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

public final class VersionCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VersionCheck INSTANCE = new VersionCheck();

    public VersionCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(Settings.getInt(Settings.VERSION_CHECK, false, 1, null) >= 0);
    }
}
