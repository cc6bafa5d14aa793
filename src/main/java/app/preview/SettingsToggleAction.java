/*
 * A Kotlin function object, run by a HUD menu item, that stores its key as the HUD setting and
 * replaces the previous choice.
 */
package app.preview;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsToggleAction extends Lambda implements Function0 {
    public final String key;

    @Override public Object invoke() {
        Settings.SettingsDefaults.store(Settings.HUD_SETTINGS, key);
        return Unit.INSTANCE;
    }

    public SettingsToggleAction(String str) {
        super(0);
        this.key = str;
    }
}
