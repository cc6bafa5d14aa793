/*
 * Returns true only when the captured enabled flag is true and Settings.readFlag for focusEnabled
 * is true; with enabled false the setting is never read.
 */
package app.grid;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;

import kotlin.jvm.functions.Function0;

public final class FocusEnabledProvider extends Lambda implements Function0 {
    public final boolean enabled;

    public FocusEnabledProvider(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        return this.enabled && Settings.readFlag(Settings.focusEnabled, false, 1, null);
    }
}
