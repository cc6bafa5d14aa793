/*
 * Supplies the localized quick-settings provider menu label from string resources through the
 * shared app context, with no override lookup.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class QuickSettingsLabelSource extends Lambda implements Function0 {
    public static final QuickSettingsLabelSource INSTANCE = new QuickSettingsLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        return AppContext.context().getString(R.string.menu_qs_provider);
    }

    public QuickSettingsLabelSource() {
        super(0);
    }
}
