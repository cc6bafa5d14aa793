/*
 * Builds the summary text for the schedule EPG reload item. While AppState.loading holds a value,
 * it shows a loading message. Otherwise it reads the stored record of the last load and shows a
 * success line, the elapsed time, the date and time, the duration and the size. A no-teleguide
 * time is added when that time comes far enough after the load. With no stored record the summary
 * is an empty string.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.lazy.Closeables;
import app.playback.AppContext;
import app.playback.AppState;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import kotlin.text.StringsKt;
import java.util.List;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class EpgStatusSummary extends Lambda implements Function1 {
    public static final EpgStatusSummary INSTANCE = new EpgStatusSummary();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        String summary;
        if (AppState.loading.getValue() != null) {
            summary = ResourceFormatter.format(R.string.loading_data, "\u2026");
        } else {
            StartupTask storage = PlaybackManager.storage;
            // Entry "92" is read as a string. The record needs at least four slash-separated parts
            // with numeric size and timestamp, or get and parse throw.
            String record = StringUtils.toStringOrNull(storage.get("92", null));
            if (record == null) {
                summary = "";
            } else {
                // Slash-separated record of the last load: [0] size in bytes, [2] duration in seconds, [3] unix time
                List parts = StringsKt.split(record, new char[]{'/'}, false, 0);
                String size = (String) parts.get(0);
                String duration = (String) parts.get(2);
                String timestamp = (String) parts.get(3);
                String string = AppContext.get().getString(R.string.last_epg_load_ok);
                // Stored times are in seconds and are multiplied by 1000 before formatting, so a
                // stored 60 becomes 60000 ms. The size is shown in whole kilobytes by integer
                // division, so 2048500 bytes shows as 2048K.
                long loadedAt = Long.parseLong(timestamp);
                long millisPerSecond = 1000;
                summary = string + "\n" + TimeFormatter.formatElapsed(loadedAt * millisPerSecond, state.activity.getResources()) + "\n"
                        + TimeFormatter.formatDate(Long.parseLong(timestamp) * millisPerSecond) + "  " + TimeFormatter.formatTime(Long.parseLong(timestamp) * millisPerSecond) + " (" + duration
                        + " " + AppContext.get().getString(R.string.seconds) + ", " + Integer.parseInt(size) / 1000
                        + "K)";
                // Entry "114" defaults to 0, so with nothing stored the extra line is skipped. The
                // line is shown only when that time is later than the load time plus
                // Closeables.toMillis(5).
                long noTeleguideTime = StartupTask.getLong(storage, "114", 0L, 2);
                long loadedAtMillis = Long.parseLong(timestamp) * millisPerSecond;
                if (noTeleguideTime > Closeables.toMillis(5) + loadedAtMillis) {
                    summary = summary + "\n" + AppContext.get().getString(R.string.no_teleguide) + ": " + TimeFormatter.formatTime(noTeleguideTime);
                }
            }
        }
        return summary;
    }

    public EpgStatusSummary() {
        super(1);
    }
}
