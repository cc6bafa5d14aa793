/*
 * An icon function for the maximize-size studio option that ignores its argument and returns
 * MaterialDrawableBuilder.IconValue.MAXIMIZE through the shared INSTANCE used by
 * StudioSettingsGroup.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MaximizeSizeIcon extends Lambda implements Function1 {
    public static final MaximizeSizeIcon INSTANCE = new MaximizeSizeIcon();

    public MaximizeSizeIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return MaterialDrawableBuilder.IconValue.MAXIMIZE;
    }
}
