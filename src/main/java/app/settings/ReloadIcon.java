/*
 * An icon function that returns MaterialDrawableBuilder.IconValue.RELOAD regardless of its input;
 * the shared INSTANCE is the icon of the reload-data child.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ReloadIcon extends Lambda implements Function1 {
    public static final ReloadIcon INSTANCE = new ReloadIcon();

    public ReloadIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MaterialDrawableBuilder.IconValue.RELOAD;
    }
}
