/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant, the same one ListSizeIcon returns,
 * ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MoreEpgIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final MoreEpgIcon INSTANCE = new MoreEpgIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.q2;
    }

    public MoreEpgIcon() {
        super(1);
    }
}
