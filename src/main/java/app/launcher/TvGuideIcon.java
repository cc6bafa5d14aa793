package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the TvGuide section.
 */
public final class TvGuideIcon extends LambdaBase implements Function0 {
    public static final TvGuideIcon INSTANCE = new TvGuideIcon();

    public TvGuideIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.TvGuide.icon.invoke();
    }
}
