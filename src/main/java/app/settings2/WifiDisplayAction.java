/*
 * Action behind the Wi-Fi display item that PlayerMenu.addWifiDisplayItem adds. For premium users
 * it schedules a WifiDisplayScanTask with a listener built from the activity and both label
 * suppliers; other users get the feature_requires_premium message.
 */
package app.settings2;

import android.app.Activity;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wl.ztv.R;

public final class WifiDisplayAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<String> connectedLabel;
    public final Function0<String> disconnectedLabel;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        // The listener is built before the premium check, so it is created even when only the
        // message is shown.
        WifiDisplayListener listener = new WifiDisplayListener(activity, this.connectedLabel, this.disconnectedLabel);
        if (!AppContext.getApp().isPremium()) {
            MessageDelayHelper.show(R.string.feature_requires_premium, -228232610167196L, AppUi.INSTANCE, activity, null);
        } else {
            // The scan is handed to PlaybackManager.scheduleCallback with the same first argument,
            // 10, that the other scheduled tasks in these files use.
            PlaybackManager.instance.scheduleCallback(10, new WifiDisplayScanTask(listener));
        }
        return Unit.INSTANCE;
    }

    public WifiDisplayAction(final Activity activity, final Function0<String> connectedLabel, final Function0<String> disconnectedLabel) {
        super(0);
        this.activity = activity;
        this.connectedLabel = connectedLabel;
        this.disconnectedLabel = disconnectedLabel;
    }
}
