/*
 * Predicate that is true only when the expertModeKey setting reads true and AppState.isTestBuild
 * is also set.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppState;
import app.strings.StringDecoder;

public final class ExpertModeEnabledCheck extends Lambda implements Function1 {

    public static final ExpertModeEnabledCheck INSTANCE = new ExpertModeEnabledCheck();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19407005268380L);
        // With the setting false, isTestBuild is never read; either false test reaches return
        // false, so a test build with the setting off still yields false.
        if (Settings.getBoolean(Settings.expertModeKey, false, 1, null)) {
            AppState appState = AppState.NONE;
            if (AppState.isTestBuild) {
                return true;
            }
        }
        return false;
    }

    public ExpertModeEnabledCheck() {
        super(1);
    }
}
