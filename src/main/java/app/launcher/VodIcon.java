package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the VOD section.
 */
public final class VodIcon extends LambdaBase implements Function0 {
    public static final VodIcon INSTANCE = new VodIcon();

    public VodIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.VOD.icon.invoke();
    }
}
