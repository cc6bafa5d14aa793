package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import oa.g_2;

/**
 * Returns the title of the current menu entry, or null when there is no entry supplier or it
 * yields nothing.
 */
public final class MenuTitleSource extends Lambda implements Function0 {
    public static final MenuTitleSource INSTANCE = new MenuTitleSource();

    @Override
    public Object invoke() {
        Function0 menuEntries = MainActivity.menuEntries;
        g_2 entry = menuEntries != null ? (g_2) menuEntries.invoke() : null;
        if (entry != null) {
            return (String) entry.e_4;
        }
        return null;
    }

    public MenuTitleSource() {
        super(0);
    }
}
