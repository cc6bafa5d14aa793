package app.settings;

import app.collections.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import za.Function1;

/**
 * Supplies the icon for the user EPG sources entry.
 */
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
