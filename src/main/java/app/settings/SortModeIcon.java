/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon; the
 * argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SortModeIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final SortModeIcon INSTANCE = new SortModeIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.G1;
    }

    public SortModeIcon() {
        super(1);
    }
}
