/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon; the
 * argument given is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MergeCategoriesIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final MergeCategoriesIcon INSTANCE = new MergeCategoriesIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.B;
    }

    public MergeCategoriesIcon() {
        super(1);
    }
}
