package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;

/**
 * Default icon, used when mask bit 4 is set.
 */
public final class DefaultIcon extends LambdaBase implements Function0 {
    public static final DefaultIcon INSTANCE = new DefaultIcon();

    public DefaultIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.m1;
    }
}
