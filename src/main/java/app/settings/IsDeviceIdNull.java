package app.settings;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * True when no program is found for the stored sharpness value in the current source service.
 */
public final class IsDeviceIdNull extends LambdaBase implements Function1 {
    public static final IsDeviceIdNull INSTANCE = new IsDeviceIdNull();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(ChannelManager.findProgram$default(PlaybackManager.sourceService, SettingsKeys.sharpness.get(), null, 2) == null);
    }

    public IsDeviceIdNull() {
        super(1);
    }
}
