/*
 * Predicate that ignores its argument and returns the CHANNEL_PICKER_ENABLED setting, read with
 * default false through Settings on every call.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

public final class FlagEnabledCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FlagEnabledCheck INSTANCE = new FlagEnabledCheck();

    public FlagEnabledCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(Settings.getBoolean(Settings.CHANNEL_PICKER_ENABLED, false, 1, null));
    }
}
