/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon,
 * whatever argument it is given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CategoriesIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final CategoriesIcon INSTANCE = new CategoriesIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.j0;
    }

    public CategoriesIcon() {
        super(1);
    }
}
