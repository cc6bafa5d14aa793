/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant, identical to ListViewIcon's,
 * whatever argument invoke receives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ListViewModeIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ListViewModeIcon INSTANCE = new ListViewModeIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.i3;
    }

    public ListViewModeIcon() {
        super(1);
    }
}
