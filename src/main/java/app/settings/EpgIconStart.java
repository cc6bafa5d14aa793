package app.settings;

import app.collections.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import za.Function1;

/**
 * Supplies the icon for the scheduled EPG reload entry.
 */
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
