/*
 * Zero-argument action that hands an OpenLinkAction for one device to
 * CrashReporter.runInBackground, so that work is started from this call rather than done inline.
 * The two label suppliers, the device and the activity are passed through unchanged.
 * WifiDisplayListener attaches one to each device row.
 */
package app.settings2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringFormatter extends Lambda<Unit> implements Function0<Unit> {
    private final Function0<String> connectedLabel;
    private final Function0<String> disconnectedLabel;
    private final PlayerMenu.StreamResolver device;
    private final Activity activity;
    public StringFormatter(Function0<String> connectedLabel, Function0<String> disconnectedLabel, PlayerMenu.StreamResolver device, Activity activity) {
        super(0);
        this.connectedLabel = connectedLabel;
        this.disconnectedLabel = disconnectedLabel;
        this.device = device;
        this.activity = activity;
    }
    @Override
    public final Unit invoke() {
        CrashReporter.runInBackground$default(CrashReporter.INSTANCE, 0L, new OpenLinkAction(connectedLabel, disconnectedLabel, device, activity), 1);
        return Unit.INSTANCE;
    }
}
