/*
 * A no-argument function object that stores a fixed auto-mode value of "yes" and then asks the
 * settings host to reopen later.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores "yes" as the auto-mode setting and reopens the settings screen later so it shows the new
 * value.
 */
public final class CfgSectionYesAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder presenter;

    public CfgSectionYesAction(SettingsMenuBuilder settingsMenuBuilder) {
        // An arity of 0 matches Function0.
        super(0);
        this.presenter = settingsMenuBuilder;
    }

    @Override
    public Object invoke() {
        // The value is saved first, so it is already in place when the reopen is requested.
        Settings.SettingsDefaults.putString(Settings.AUTO_MODE_KEY, "yes");
        this.presenter.host.reopenLater();
        return Unit.INSTANCE;
    }
}
