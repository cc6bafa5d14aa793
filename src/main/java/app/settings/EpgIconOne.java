/*
 * Ignores its argument and returns the EPG_SETTINGS icon value; EpgSettings passes it as the icon
 * of the root EPG item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class EpgIconOne extends Lambda implements Function1 {
    public static final EpgIconOne INSTANCE = new EpgIconOne();

    @Override
    public Object invoke(Object o1) {
        return MaterialDrawableBuilder.IconValue.EPG_SETTINGS;
    }

    public EpgIconOne() {
        super(1);
    }
}
