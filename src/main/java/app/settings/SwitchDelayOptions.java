package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Retry choices: "-1" off, "0" instantly, "1" through "10", then "999" for always.
 */
public final class SwitchDelayOptions extends ab.i_2 implements za.l_2 {
    public static final SwitchDelayOptions INSTANCE = new SwitchDelayOptions();

    public SwitchDelayOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // Both singleton maps are merged first, so "-1" and "0" lead the list ahead of the numeric
        // entries.
        Map base = pa.w_2.m(
                Collections.singletonMap("-1", AppContext.getContext().getString(wl.ztv.R.string.btn_provider_deactivate)),
                Collections.singletonMap("0", AppContext.getContext().getString(wl.ztv.R.string.switch_instantly)));

        // The range 1..10 includes both ends and yields ten entries whose key and label are the
        // same number.
        eb.d_2 range = new eb.f_2(1, 10);
        ArrayList list = new ArrayList<>(pa.g_2.o(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((pa.t_2) iterator).a();
            list.add(new oa.d_2<>(String.valueOf(value), String.valueOf(value)));
        }
        Map withCounts = pa.w_2.l(base, list);

        AppContext appContext2 = AppContext.INSTANCE;
        // "999" is appended last, so it appears at the end of the choices.
        return pa.w_2.m(withCounts,
                Collections.singletonMap("999", AppContext.getContext().getString(wl.ztv.R.string.always)));
    }
}
