package app.settings;

import app.collections.LambdaBase;
import functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon for the summary entry, the same value as the group icon.
 */
public final class PrimaryIconAlt extends LambdaBase implements Function1 {
    public static final PrimaryIconAlt INSTANCE = new PrimaryIconAlt();

    public PrimaryIconAlt() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.r1;
    }
}
