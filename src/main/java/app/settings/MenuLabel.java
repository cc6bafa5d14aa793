/*
 * Returns the fixed text "☰ Menu" for any state; KeyLayout uses this INSTANCE to label its
 * LONG_PRESS_MENU row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MenuLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final MenuLabel INSTANCE = new MenuLabel();

    public MenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "☰ Menu";
    }
}
