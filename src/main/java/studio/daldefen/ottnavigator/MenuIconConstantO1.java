/*
 * Returns the fixed icon value O1 through a no-argument function, so a constant icon fits wherever
 * an icon supplier is expected.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantO1 extends Lambda implements Function0 {
    public static final MenuIconConstantO1 INSTANCE = new MenuIconConstantO1();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
    }

    public MenuIconConstantO1() {
        super(0);
    }
}
