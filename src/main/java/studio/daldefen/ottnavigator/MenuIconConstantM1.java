/*
 * Returns the fixed icon value M1 through a no-argument function, so callers can take a constant
 * icon through the same supplier type.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantM1 extends Lambda implements Function0 {
    public static final MenuIconConstantM1 INSTANCE = new MenuIconConstantM1();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1;
    }

    public MenuIconConstantM1() {
        super(0);
    }
}
