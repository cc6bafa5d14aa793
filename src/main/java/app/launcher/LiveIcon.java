package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the Live section of the main screen.
 */
public final class LiveIcon extends LambdaBase implements Function0 {
    public static final LiveIcon INSTANCE = new LiveIcon();

    public LiveIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.Live.icon.invoke();
    }
}
