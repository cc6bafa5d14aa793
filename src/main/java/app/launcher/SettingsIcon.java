package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the Settings section.
 */
public final class SettingsIcon extends LambdaBase implements Function0 {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    public SettingsIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.Settings.icon.invoke();
    }
}
