/*
 * Shows the sleep-timer warning for a given number of minutes. It builds the message from the
 * turn-off warning, the duration formatted by TimeFormatter and a cancel hint that depends on
 * touch mode. AppUi then shows it on the updater's activity.
 */
package app.player;

import android.content.res.Resources;

import app.playback.AppContext;

import app.settings2.AppUi;
import app.settings2.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class CancelWarningAction extends Lambda implements Function1 {
    public final PlaybackUpdater updater;

    public CancelWarningAction(PlaybackUpdater playbackUpdater) {
        super(1);
        this.updater = playbackUpdater;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the minutes left as passed by PlaybackUpdater (10, 5 or 1), read through
        // Number so any boxed numeric type is accepted.
        int intValue = ((Number) obj).intValue();
        AppUi appUi = AppUi.INSTANCE;

        int hintRes;
        if (appUi.checkTouchMode(null)) {
            hintRes = wl.ztv.R.string.player_touch_to_cancel;
        } else {
            hintRes = wl.ztv.R.string.player_press_to_cancel;
        }
        String hint;
        // A zero resource id gives an empty hint, so the message then ends with ". " and nothing
        // after it.
        if (hintRes == 0) {
            hint = "";
        } else {
            AppContext appContext = AppContext.INSTANCE;
            hint = AppContext.get().getString(hintRes);
        }

        PlayerActivity playerActivity = this.updater.activity;
        StringBuilder sb = new StringBuilder();
        sb.append(AppContext.get().getString(wl.ztv.R.string.player_warn_turn_off));
        sb.append(' ');
        Resources resources = this.updater.activity.getResources();
        sb.append(TimeFormatter.formatDuration(resources, intValue));
        sb.append(". ");
        sb.append(hint);
        // With 5 the text is the warning string, a space, the duration TimeFormatter gives for 5,
        // a period and a space, then the hint.
        appUi.showMessage(playerActivity, sb.toString(), null);

        return Unit.INSTANCE;
    }

}
