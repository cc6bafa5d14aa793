/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings icon, whatever
 * argument it receives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SortOrderIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final SortOrderIcon INSTANCE = new SortOrderIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.F1;
    }

    public SortOrderIcon() {
        super(1);
    }
}
