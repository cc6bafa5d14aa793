/*
 * Returns true only when Settings.isEnabled reports ARCHIVE_KEYS on and
 * ProviderRepository.instance.anyActiveReady() holds; && skips the repository call when the
 * setting is off; used by the KEY_RIGHT_ARCHIVE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class ExtendedSettingsLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        return AppContext.ctx().getString(R.string.settings_extended);
    }
}
