package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SeekIntervalOptions extends ab.i_2 implements za.l_2 {
    public static final SeekIntervalOptions INSTANCE = new SeekIntervalOptions();

    public SeekIntervalOptions() {
        super(1);
    }

    /**
     * Keys are milliseconds: "100" instantly, "500" half a second, then 1 through 30 seconds.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        oa.d_2[] pairs = new oa.d_2[2];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new oa.d_2<>("100", AppContext.getContext().getString(wl.ztv.R.string.switch_instantly));

        pairs[1] = new oa.d_2<>("500", "0.5 " + AppContext.getContext().getString(wl.ztv.R.string.seconds));

        Map map = pa.w_2.i(pairs);

        // keys are stored in milliseconds
        eb.d_2 range = new eb.f_2(1, 30);
        ArrayList list = new ArrayList<>(pa.g_2.o(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int seconds = ((pa.t_2) iterator).a();
            // Example: 5 seconds gives key "5000" with the label "5 seconds".
            list.add(new oa.d_2<>(String.valueOf(seconds * 1000), secondsLabel(seconds)));
        }
        // The fixed pairs are merged first so they come before the one-second steps.
        return pa.w_2.l(map, list);
    }

    private static String secondsLabel(int totalSeconds) {
        StringBuilder sb = new StringBuilder();
        sb.append(totalSeconds);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.seconds));
        return sb.toString();
    }
}
