/*
 * Returns the fixed icon value H0 through a no-argument function, so a constant icon fits wherever
 * an icon supplier is expected.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantH0 extends Lambda implements Function0 {
    public static final MenuIconConstantH0 INSTANCE = new MenuIconConstantH0();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H0;
    }

    public MenuIconConstantH0() {
        super(0);
    }
}
