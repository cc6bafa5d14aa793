/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings entry's icon,
 * ignoring the argument passed to invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ChannelsIcon extends Lambda implements Function1 {
    /**
     * Holds no state, so this single instance is reused.
     */
    public static final ChannelsIcon INSTANCE = new ChannelsIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.O2;
    }

    public ChannelsIcon() {
        super(1);
    }
}
