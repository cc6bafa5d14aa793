/*
 * Returns the settings_provider string resource as a title for any ServiceSetupState; the state is
 * only cast, and a different non-null type throws ClassCastException.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsProviderTitle extends Lambda implements Function1 {
    public static final SettingsProviderTitle INSTANCE = new SettingsProviderTitle();

    public SettingsProviderTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-254513515051420L);
        return ResourceText.getString2(wl.ztv.R.string.settings_provider, -254526399953308L);
    }
}
