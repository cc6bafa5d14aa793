/*
 * Ignores its argument and returns the EPG_SOURCES icon value; EpgSettings passes it as the icon
 * of the user EPG sources item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class EpgIconMiddle extends Lambda implements Function1 {
    public static final EpgIconMiddle INSTANCE = new EpgIconMiddle();

    @Override
    public Object invoke(Object o1) {
        return MaterialDrawableBuilder.IconValue.EPG_SOURCES;
    }

    public EpgIconMiddle() {
        super(1);
    }
}
