/*
 * Returns one fixed MaterialDrawableBuilder.IconValue constant as a settings icon; the argument
 * given to invoke is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ContinueVrIcon extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final ContinueVrIcon INSTANCE = new ContinueVrIcon();

    @Override
    public Object invoke(Object o) {
        return MaterialDrawableBuilder.IconValue.P;
    }

    public ContinueVrIcon() {
        super(1);
    }
}
