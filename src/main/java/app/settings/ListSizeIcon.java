/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant, the same one MoreEpgIcon returns,
 * ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ListSizeIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ListSizeIcon INSTANCE = new ListSizeIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.q2;
    }

    public ListSizeIcon() {
        super(1);
    }
}
