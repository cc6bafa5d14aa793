/*
 * Always returns the icon constant MaterialDrawableBuilder.IconValue.F, whatever the state; only
 * the cast to ServiceSetupState can fail.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class ExoIcon extends Lambda implements Function1 {
    public static final ExoIcon INSTANCE = new ExoIcon();

    public ExoIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.F;
    }
}
