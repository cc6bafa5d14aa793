/*
 * Flips the TOGGLE_POSITIONS setting by reading it with default false and writing back the
 * negation, so an unset value becomes true on the first run.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

public final class ToggleNegateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ToggleNegateAction INSTANCE = new ToggleNegateAction();

    public ToggleNegateAction() {
        super(0);
    }

    public Object invoke() {
        Settings.Companion.set(Settings.TOGGLE_POSITIONS, !Settings.getBoolean(Settings.TOGGLE_POSITIONS, false, 1, null));
        return kotlin.Unit.INSTANCE;
    }
}
