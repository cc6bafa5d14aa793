/*
 * Runs when the font-style row changes: it applies the chosen theme style to the current activity,
 * clears the AppUi value cache, then tells the user a restart is needed.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ApplyThemeAction extends Lambda implements Function1 {
    public static final ApplyThemeAction INSTANCE = new ApplyThemeAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // The second argument, true, lets the style from Settings.themeSetting override attributes
        // the theme already holds.
        state.activity.getTheme().applyStyle(Settings.themeSetting.styleRes(), true);
        AppUi appUi = AppUi.INSTANCE;
        // Evicting the cache after the style change stops AppUi from reusing values it stored
        // under the old theme.
        AppUi.valueCache.evictAll();
        MessageHelper.showStringMessage(R.string.feature_requires_restart, appUi, state.activity, null);
        return Unit.INSTANCE;
    }

    public ApplyThemeAction() {
        super(1);
    }
}
