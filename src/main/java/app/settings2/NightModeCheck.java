/*
 * Factory for AppUi.nightModeFlag: reports night mode only on phones, using the application's
 * configuration at first read; the Lazy keeps that answer for the process.
 */
package app.settings2;

import app.playback.AppContext;

public final class NightModeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NightModeCheck INSTANCE = new NightModeCheck();

    public NightModeCheck() {
        super(0);
    }

    /**
     * Только на телефоне: uiMode & 0x30 (маска ночного режима) == 0x20 — ночь.
     */
    @Override
    public Object invoke() {
        // The phone check comes first, so on other devices the result is false whatever the
        // configuration says.
        boolean isPhone = (Boolean) ((kotlin.Lazy) AppUi.phoneDeviceFlag).getValue();
        boolean z = false;
        if (isPhone) {
            if ((AppContext.getInstance().getResources()
                    .getConfiguration().uiMode & 0x30) == 32) {
                z = true;
            }
        }
        return z;
    }
}
