/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon of a settings entry;
 * the argument passed in is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ClearCustomOrderIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ClearCustomOrderIcon INSTANCE = new ClearCustomOrderIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.U;
    }

    public ClearCustomOrderIcon() {
        super(1);
    }
}
