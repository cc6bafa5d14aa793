/*
 * A no-argument function object that stores "card" under VOD_LAYOUT and then asks the settings
 * host to reopen later.
 */
package app.actions;

import app.settings.Settings;

/**
 * Switches the display mode to card and reopens the host so it takes effect.
 */
public final class ViewModeCardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsMenuBuilder owner;

    public ViewModeCardAction(SettingsMenuBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Saved first, so the value is in place before the reopen is requested.
        Settings.SettingsDefaults.setValue(Settings.VOD_LAYOUT, "card");
        this.owner.host.reopenLater();
        return kotlin.Unit.INSTANCE;
    }
}
