/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon of a settings entry;
 * the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class FavChannelsIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final FavChannelsIcon INSTANCE = new FavChannelsIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.I1;
    }

    public FavChannelsIcon() {
        super(1);
    }
}
