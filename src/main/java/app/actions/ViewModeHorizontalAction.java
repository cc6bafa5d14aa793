/*
 * A no-argument function object that stores "hor" as the layout mode and then asks the settings
 * host to reopen later.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the "hor" layout mode and asks the host to reopen so the new layout is used.
 */
public final class ViewModeHorizontalAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder this$0;

    public ViewModeHorizontalAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.this$0 = settingsMenuBuilder;
    }

    @Override // za.Function0
    public Object invoke() {
        // Written with Settings.Companion.put under LAYOUT_MODE, unlike the card and list actions,
        // which use SettingsDefaults.setValue under VOD_LAYOUT.
        Settings.Companion.put(Settings.LAYOUT_MODE, "hor");
        this.this$0.host.reopenLater();
        return Unit.INSTANCE;
    }
}
