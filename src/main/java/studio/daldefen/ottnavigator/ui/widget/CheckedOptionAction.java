/*
 * Sets a bottom-sheet item's toggle from the TOGGLE_POSITIONS setting, read with default false,
 * and ToggleNegateAction flips that same setting.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player2.BottomSheet;

import app.settings.Settings;

public final class CheckedOptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CheckedOptionAction INSTANCE = new CheckedOptionAction();

    public CheckedOptionAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(Settings.getBoolean(Settings.TOGGLE_POSITIONS, false, 1, null));
        return kotlin.Unit.INSTANCE;
    }
}
