/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon; the
 * argument passed is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ListPositionIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ListPositionIcon INSTANCE = new ListPositionIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.n2;
    }

    public ListPositionIcon() {
        super(1);
    }
}
