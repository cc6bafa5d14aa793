/*
 * Predicate that is true when ChannelManager.findProgram$default finds nothing in
 * PlaybackManager.sourceService for the current SettingsKeys.sharpness value, and false when it
 * returns a match.
 */
package app.settings;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsDeviceIdNull extends Lambda implements Function1 {
    public static final IsDeviceIdNull INSTANCE = new IsDeviceIdNull();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(ChannelManager.findProgram$default(PlaybackManager.sourceService, SettingsKeys.sharpness.get(), null, 2) == null);
    }

    public IsDeviceIdNull() {
        super(1);
    }
}
