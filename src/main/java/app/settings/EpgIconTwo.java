/*
 * Ignores its argument and returns the CLEAR_DATA icon value; EpgSettings passes it as the icon of
 * the clear downloaded item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class EpgIconTwo extends Lambda implements Function1 {
    public static final EpgIconTwo INSTANCE = new EpgIconTwo();

    @Override
    public Object invoke(Object o1) {
        return MaterialDrawableBuilder.IconValue.CLEAR_DATA;
    }

    public EpgIconTwo() {
        super(1);
    }
}
