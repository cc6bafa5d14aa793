package app.playback;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Only marks the menu for reload; nothing reloads here.
 */
public final class EnableFlagAction extends LambdaBase implements Function0 {
    public final SettingsMenu owner;

    @Override
    public Object invoke() {
        // Stays set until other code reads or resets it.
        owner.reloadPending = true;
        return Unit.INSTANCE;
    }

    public EnableFlagAction(SettingsMenu settingsMenu) {
        super(0);
        this.owner = settingsMenu;
    }
}
