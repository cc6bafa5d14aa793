/*
 * Ignores its argument and returns the EPG_HISTORY icon value; EpgSettings passes it as the
 * maximum history item's icon.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class EpgIconEnd extends Lambda implements Function1 {
    public static final EpgIconEnd INSTANCE = new EpgIconEnd();

    @Override
    public Object invoke(Object o1) {
        return MaterialDrawableBuilder.IconValue.EPG_HISTORY;
    }

    public EpgIconEnd() {
        super(1);
    }
}
