/*
 * Writes "1" to ORDER_BY_TIME when its current integer value is negative and "-1" otherwise, so 0
 * or 1 becomes "-1" and -1 becomes "1".
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.settings.Settings;

public final class ToggleSortAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ToggleSortAction INSTANCE = new ToggleSortAction();

    public ToggleSortAction() {
        super(0);
    }

    public Object invoke() {
        Settings.Companion.set(Settings.ORDER_BY_TIME, Settings.getInt(Settings.ORDER_BY_TIME, false, 1, null) < 0 ? "1" : "-1");
        return kotlin.Unit.INSTANCE;
    }
}
