/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon of a settings entry,
 * ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class RecentlyAddedIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final RecentlyAddedIcon INSTANCE = new RecentlyAddedIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.w2;
    }

    public RecentlyAddedIcon() {
        super(1);
    }
}
