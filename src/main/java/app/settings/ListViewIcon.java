/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant, the same one ListViewModeIcon
 * returns; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ListViewIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ListViewIcon INSTANCE = new ListViewIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.i3;
    }

    public ListViewIcon() {
        super(1);
    }
}
