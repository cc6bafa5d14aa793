/*
 * Returns the icon value held in the first element of the triple from MainActivity's menuEntries
 * supplier. It returns null when no supplier is set or when the supplier yields null.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Triple;

public final class MenuIconSource extends Lambda implements Function0 {
    public static final MenuIconSource INSTANCE = new MenuIconSource();

    @Override
    public Object invoke() {
        Function0 menuEntries = MainActivity.menuEntries;
        // The supplier is invoked again on every call, so the icon always reflects whatever triple
        // it produces at that moment.
        Triple entry = menuEntries != null ? (Triple) menuEntries.invoke() : null;
        if (entry != null) {
            return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) entry.getFirst();
        }
        return null;
    }

    public MenuIconSource() {
        super(0);
    }
}
