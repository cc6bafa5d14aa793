/*
 * Shared no-argument function that returns, on each call, Settings.readValue for experimentFlag
 * with the arguments false, 1 and null as they stand.
 */
package app.grid;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;

import kotlin.jvm.functions.Function0;

public final class ExperimentFlagProvider extends Lambda implements Function0 {
    public static final ExperimentFlagProvider INSTANCE = new ExperimentFlagProvider();

    public ExperimentFlagProvider() { super(0); }

    @Override
    public Object invoke() {
        return Settings.readValue(Settings.experimentFlag, false, 1, null);
    }
}
