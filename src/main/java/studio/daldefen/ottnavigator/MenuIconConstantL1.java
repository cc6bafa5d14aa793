/*
 * Returns the fixed icon value l1 through a no-argument function, so a constant icon can stand
 * where callers take an icon supplier.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantL1 extends Lambda implements Function0 {
    public static final MenuIconConstantL1 INSTANCE = new MenuIconConstantL1();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l1;
    }

    public MenuIconConstantL1() {
        super(0);
    }
}
