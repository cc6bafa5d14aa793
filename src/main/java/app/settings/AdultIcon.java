/*
 * Gives a settings entry its icon: a one-argument function that ignores its input and returns one
 * fixed MaterialDrawableBuilder.IconValue constant.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class AdultIcon extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final AdultIcon INSTANCE = new AdultIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.V;
    }

    public AdultIcon() {
        super(1);
    }
}
