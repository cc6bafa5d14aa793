/*
 * Turns a bottom-sheet item's toggle on when ORDER_BY_TIME is positive and off when it is zero or
 * negative, and ToggleSortAction switches that setting between "1" and "-1".
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player2.BottomSheet;

import app.settings.Settings;

public final class SetCheckedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SetCheckedAction INSTANCE = new SetCheckedAction();

    public SetCheckedAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(Settings.getInt(Settings.ORDER_BY_TIME, false, 1, null) > 0);
        return kotlin.Unit.INSTANCE;
    }
}
