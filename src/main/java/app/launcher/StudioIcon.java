package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;

/**
 * Fixed icon for the studio tile.
 */
public final class StudioIcon extends LambdaBase implements Function0 {
    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.P1;
    }
}
