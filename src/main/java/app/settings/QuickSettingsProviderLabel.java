/*
 * Supplies the menu_qs_provider text on each invoke by passing that resource id and a numeric key
 * to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class QuickSettingsProviderLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.menu_qs_provider, -49892683135388L);
    }

    public static final QuickSettingsProviderLabel INSTANCE = new QuickSettingsProviderLabel();

    public QuickSettingsProviderLabel() {
        super(0);
    }
}
