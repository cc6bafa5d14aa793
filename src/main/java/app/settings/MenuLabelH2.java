/*
 * Returns the fixed text "☰ Menu" for any state; KeyLayout uses this INSTANCE to label its
 * KEY_MENU short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MenuLabelH2 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final MenuLabelH2 INSTANCE = new MenuLabelH2();

    public MenuLabelH2() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "☰ Menu";
    }
}
