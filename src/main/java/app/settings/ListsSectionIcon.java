/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon of a settings section,
 * ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ListsSectionIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ListsSectionIcon INSTANCE = new ListsSectionIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.r0;
    }

    public ListsSectionIcon() {
        super(1);
    }
}
