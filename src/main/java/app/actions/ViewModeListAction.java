/*
 * A no-argument function object that stores "list" under VOD_LAYOUT and then asks the settings
 * host to reopen later.
 */
package app.actions;

import app.settings.Settings;

/**
 * Switches the display mode to list and reopens the host so it takes effect.
 */
public final class ViewModeListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsMenuBuilder owner;

    public ViewModeListAction(SettingsMenuBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Saved first, so the value is in place before the reopen is requested.
        Settings.SettingsDefaults.setValue(Settings.VOD_LAYOUT, "list");
        this.owner.host.reopenLater();
        return kotlin.Unit.INSTANCE;
    }
}
