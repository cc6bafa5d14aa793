/*
 * Returns the title string held in the second element of the triple from MainActivity's
 * menuEntries supplier. It returns null when no supplier is set or when the supplier yields null.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Triple;

public final class MenuTitleSource extends Lambda implements Function0 {
    public static final MenuTitleSource INSTANCE = new MenuTitleSource();

    @Override
    public Object invoke() {
        Function0 menuEntries = MainActivity.menuEntries;
        // The supplier is invoked afresh on each call, so the title is never cached here.
        Triple entry = menuEntries != null ? (Triple) menuEntries.invoke() : null;
        if (entry != null) {
            return (String) entry.getSecond();
        }
        return null;
    }

    public MenuTitleSource() {
        super(0);
    }
}
