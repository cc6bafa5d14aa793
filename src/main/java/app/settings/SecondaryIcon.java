package app.settings;

import app.collections.LambdaBase;
import functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon for the hint entry; the state is cast but unused.
 */
public final class SecondaryIcon extends LambdaBase implements Function1 {
    public static final SecondaryIcon INSTANCE = new SecondaryIcon();

    public SecondaryIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.j;
    }
}
