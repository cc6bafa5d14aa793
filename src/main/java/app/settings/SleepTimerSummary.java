/*
 * Builds the title of the SLEEP_TIMER entry by joining two localized strings.
 */
package app.settings;

import app.playback.AppContext;

public final class SleepTimerSummary extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SleepTimerSummary INSTANCE = new SleepTimerSummary();

    public SleepTimerSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(wl.ztv.R.string.sleep_timer);
        // With "Sleep timer" and "Auto stop" the result would be "Sleep timer. Auto stop"; both
        // lookups run on every call.
        return string + ". " + AppContext.getContext().getString(wl.ztv.R.string.settings_player_auto_stop_live);
    }
}
