/*
 * Receives the device list from a scan and shows it as a bottom sheet titled with the wifi display
 * string, one row per device labelled with its source name. Picking a row runs a StringFormatter
 * for that device, carrying the activity and the two label suppliers. An empty list still shows
 * the sheet, just with no rows.
 */
package app.settings2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import app.playback.ExtensionsKt;
import app.player2.BottomSheet;
import java.util.List;
import wl.ztv.R;

public final class WifiDisplayListener implements PlayerMenu.ResultListener {
    private final Activity activity;
    private final Function0<String> connectedLabel;
    private final Function0<String> disconnectedLabel;
    public WifiDisplayListener(Activity activity, Function0<String> connectedLabel, Function0<String> disconnectedLabel) {
        this.activity = activity;
        this.connectedLabel = connectedLabel;
        this.disconnectedLabel = disconnectedLabel;
    }
    @Override
    public void onResults(List<PlayerMenu.StreamResolver> devices) {
        // The title comes from the wifi_display resource through ExtensionsKt.getString.
        BottomSheet sheet = new BottomSheet(ExtensionsKt.getString(R.string.wifi_display, -226304169851292L), null, false, 6);
        for (PlayerMenu.StreamResolver device : devices) {
            // Rows are added in the order of the device list.
            BottomSheet.addItem$default(sheet, device.source.getName(), 0, null, 0, new StringFormatter(connectedLabel, disconnectedLabel, device, activity), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        }
        sheet.show(activity);
    }
}
