package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SeekDelayOptions extends ab.i_2 implements za.l_2 {
    public static final SeekDelayOptions INSTANCE = new SeekDelayOptions();

    public SeekDelayOptions() {
        super(1);
    }

    /**
     * Keys are milliseconds: "50" means no delay, then 0.5, 1 and 1.5 seconds.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        oa.d_2[] pairs = new oa.d_2[4];
        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new oa.d_2<>("50", AppContext.getContext().getString(wl.ztv.R.string.no));
        pairs[1] = new oa.d_2<>("500", "0.5s");
        pairs[2] = new oa.d_2<>("1000", "1s");
        pairs[3] = new oa.d_2<>("1500", "1.5s");
        Map map = pa.w_2.i(pairs);

        // keys are stored in milliseconds
        eb.d_2 range = new eb.f_2(2, 10);
        ArrayList list = new ArrayList<>(pa.g_2.o(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int seconds = ((pa.t_2) iterator).a();
            list.add(new oa.d_2<>(String.valueOf(seconds * 1000), NumberFormatter.formatWithSuffix(seconds, 's')));
        }
        return pa.w_2.l(map, list);
    }
}
