/*
 * Ignores its argument and returns the EPG_RELOAD icon value; EpgSettings passes it as the icon of
 * the schedule reload item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class EpgIconStart extends Lambda implements Function1 {
    public static final EpgIconStart INSTANCE = new EpgIconStart();

    @Override
    public Object invoke(Object o1) {
        return MaterialDrawableBuilder.IconValue.EPG_RELOAD;
    }

    public EpgIconStart() {
        super(1);
    }
}
