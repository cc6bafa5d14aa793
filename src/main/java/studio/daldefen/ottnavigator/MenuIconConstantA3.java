/*
 * Returns the fixed icon value a3 through a no-argument function, so callers can take a constant
 * icon through the same supplier type.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantA3 extends Lambda implements Function0 {
    public static final MenuIconConstantA3 INSTANCE = new MenuIconConstantA3();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a3;
    }

    public MenuIconConstantA3() {
        super(0);
    }
}
