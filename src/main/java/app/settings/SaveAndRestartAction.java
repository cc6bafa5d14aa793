/*
 * Runs after the text-shadow-size row changes. It copies the stored
 * Settings.refreshIntervalSetting integer into AppState.refreshIntervalMinutes, then tells the
 * user a restart is needed.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.playback.AppState;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class SaveAndRestartAction extends Lambda implements Function1 {
    public static final SaveAndRestartAction INSTANCE = new SaveAndRestartAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppState companion = AppState.NONE;
        // The static field is updated before the message, so code that reads it sees the new value
        // at once.
        AppState.refreshIntervalMinutes = Settings.getInt(Settings.refreshIntervalSetting, false, 1, null);
        MessageHelper.showStringMessage(R.string.feature_requires_restart, AppUi.INSTANCE, state.activity, null);
        return Unit.INSTANCE;
    }

    public SaveAndRestartAction() {
        super(1);
    }
}
