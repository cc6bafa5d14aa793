package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

/**
 * Zero-argument callback that inverts the toggle positions setting.
 */
public final class ToggleNegateAction extends ab.i_2 implements za.a_2 {
    public static final ToggleNegateAction INSTANCE = new ToggleNegateAction();

    public ToggleNegateAction() {
        super(0);
    }

    public Object invoke() {
        Settings.Companion.set(Settings.TOGGLE_POSITIONS, !Settings.getBoolean(Settings.TOGGLE_POSITIONS, false, 1, null));
        return oa.j_2.a;
    }
}
