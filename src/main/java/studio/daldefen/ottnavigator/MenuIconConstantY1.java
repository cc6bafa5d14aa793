/*
 * Returns the fixed icon value y1 through a no-argument function, so a constant icon fits wherever
 * an icon supplier is expected.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuIconConstantY1 extends Lambda implements Function0 {
    public static final MenuIconConstantY1 INSTANCE = new MenuIconConstantY1();

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y1;
    }

    public MenuIconConstantY1() {
        super(0);
    }
}
