/*
 * One-argument function that opens the given SettingsMenu's menu for the activity carried by the
 * incoming ServiceSetupState, then returns Unit.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemHandler extends Lambda implements Function1 {
    public final SettingsMenu host;

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState it = (ServiceSetupState) obj;
        StringDecoder.decode(-254693903677852L);
        // The argument must be a ServiceSetupState, or the cast above throws.
        SettingsMenu.showMenu(this.host, it.activity);
        return Unit.INSTANCE;
    }

    public ItemHandler(SettingsMenu host) {
        super(1);
        this.host = host;
    }
}
