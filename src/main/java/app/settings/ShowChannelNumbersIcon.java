/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as the icon for a settings entry,
 * regardless of the argument passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ShowChannelNumbersIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ShowChannelNumbersIcon INSTANCE = new ShowChannelNumbersIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.L0;
    }

    public ShowChannelNumbersIcon() {
        super(1);
    }
}
