package app.grid;

import app.collections.LambdaBase;
import app.settings.Settings;

import app.function.Function0;

/**
 * Reads the experiment flag setting, defaulting to false.
 */
public final class ExperimentFlagProvider extends LambdaBase implements Function0 {
    public static final ExperimentFlagProvider INSTANCE = new ExperimentFlagProvider();

    public ExperimentFlagProvider() { super(0); }

    @Override
    public Object invoke() {
        return Settings.readValue(Settings.experimentFlag, false, 1, null);
    }
}
