/*
 * Returns the fixed icon value t0 through a no-argument function, so callers can take a constant
 * icon through the same supplier type.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantT0 extends Lambda implements Function0 {
    public static final MenuIconConstantT0 INSTANCE = new MenuIconConstantT0();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0;
    }

    public MenuIconConstantT0() {
        super(0);
    }
}
