package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HoursOptions extends ab.i_2 implements za.l_2 {
    public static final HoursOptions INSTANCE = new HoursOptions();

    public HoursOptions() {
        super(1);
    }

    /**
     * Sleep timer choices: "-1" means no, then 2 through 10 hours stored as minutes.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        Map map = Collections.singletonMap("-1", AppContext.getContext().getString(wl.ztv.R.string.no));

        // keys are stored in minutes
        List<Integer> values = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10);
        ArrayList list = new ArrayList<>(pa.g_2.o(values, 10));
        for (Integer number : values) {
            int hours = number.intValue();
            // Example: 2 hours gives key "120".
            list.add(new oa.d_2<>(String.valueOf(hours * 60), hoursLabel(hours)));
        }
        return pa.w_2.l(map, list);
    }

    private static String hoursLabel(int hours) {
        StringBuilder sb = new StringBuilder();
        sb.append(hours);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.hours));
        return sb.toString();
    }
}
