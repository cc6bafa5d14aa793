/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon,
 * whatever argument is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class RecentCategoryIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final RecentCategoryIcon INSTANCE = new RecentCategoryIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.z;
    }

    public RecentCategoryIcon() {
        super(1);
    }
}
