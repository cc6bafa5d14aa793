/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon for a settings entry,
 * regardless of the argument passed to invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class DuplicateChannelsIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final DuplicateChannelsIcon INSTANCE = new DuplicateChannelsIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.S;
    }

    public DuplicateChannelsIcon() {
        super(1);
    }
}
