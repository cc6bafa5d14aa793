/*
 * Returns the fixed icon value O2 through a no-argument function, so a constant icon can stand
 * where callers take an icon supplier.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantO2 extends Lambda implements Function0 {
    public static final MenuIconConstantO2 INSTANCE = new MenuIconConstantO2();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2;
    }

    public MenuIconConstantO2() {
        super(0);
    }
}
