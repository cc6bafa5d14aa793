/*
 * Factory for AppUi.tvModeFlag: asks the uimode system service for the current mode type at first
 * read, and the Lazy keeps that answer for the process.
 */
package app.settings2;

import android.app.UiModeManager;

import app.playback.AppContext;

public final class TvModeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TvModeCheck INSTANCE = new TvModeCheck();

    public TvModeCheck() {
        super(0);
    }

    /**
     * true, если текущий UI‑режим — телевизор (тип 4).
     */
    @Override
    public Object invoke() {
        Object systemService = AppContext.getInstance().getSystemService("uimode");
        UiModeManager uiModeManager;
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        } else {
            uiModeManager = null;
        }
        boolean z = false;
        // Type 4 is UI_MODE_TYPE_TELEVISION; a missing service, or any other type such as a
        // phone's normal mode, gives false.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            z = true;
        }
        return z;
    }
}
