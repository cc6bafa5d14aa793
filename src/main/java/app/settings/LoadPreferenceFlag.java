package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * Reads the stored boolean setting, with false as the default value.
 */
public final class LoadPreferenceFlag extends LambdaBase implements Function1 {
    public static final LoadPreferenceFlag INSTANCE = new LoadPreferenceFlag();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(Settings.getBoolean$default(Settings.INSTANCE, false, 1, (Object) null));
    }

    public LoadPreferenceFlag() {
        super(1);
    }
}
