package app.settings;

import app.playback.AppContext;

public final class AutoAlwaysOptions extends ab.i_2 implements za.l_2 {
    public static final AutoAlwaysOptions INSTANCE = new AutoAlwaysOptions();

    public AutoAlwaysOptions() {
        super(1);
    }

    /**
     * Keys are "-1", "0" and "1"; they are the stored values, so renaming a key orphans any
     * setting already saved.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        oa.d_2[] pairs = new oa.d_2[3];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new oa.d_2<>("-1", AppContext.getContext().getString(wl.ztv.R.string.no));

        pairs[1] = new oa.d_2<>("0", AppContext.getContext().getString(wl.ztv.R.string.choose_auto));

        pairs[2] = new oa.d_2<>("1", AppContext.getContext().getString(wl.ztv.R.string.always));

        return pa.w_2.i(pairs);
    }
}
