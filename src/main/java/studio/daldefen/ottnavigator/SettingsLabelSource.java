/*
 * Supplies the localized settings menu label from string resources through the shared app context,
 * without checking any override map.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class SettingsLabelSource extends Lambda implements Function0 {
    public static final SettingsLabelSource INSTANCE = new SettingsLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        return AppContext.context().getString(R.string.menu_settings);
    }

    public SettingsLabelSource() {
        super(0);
    }
}
