/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon of a settings entry;
 * the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class FoldPriorityIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final FoldPriorityIcon INSTANCE = new FoldPriorityIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.i;
    }

    public FoldPriorityIcon() {
        super(1);
    }
}
