package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Time warp choices for live channels: off, or a shift of some minutes, keyed by the minutes. */
public final class TimeWarpOptions extends Lambda<Map<String, String>> implements Function1<ServiceSetupState, Map<String, String>> {
    public static final TimeWarpOptions INSTANCE = new TimeWarpOptions();

    private TimeWarpOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ServiceSetupState state) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("", AppContext.getInstance().getString(R.string.no));
        String minutes = AppContext.getInstance().getString(R.string.minutes);
        for (int shift : new int[]{5, 10, 15, 30, 60}) {
            options.put(String.valueOf(shift), shift + " " + minutes);
        }
        return options;
    }
}
