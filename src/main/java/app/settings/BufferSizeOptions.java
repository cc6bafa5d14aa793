package app.settings;

import app.playback.AppContext;

public final class BufferSizeOptions extends ab.i_2 implements za.l_2 {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    /**
     * "4" means no buffer but is listed first; order here is display order, not key order.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        oa.d_2[] pairs = new oa.d_2[5];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new oa.d_2<>("4", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_no));

        pairs[1] = new oa.d_2<>("0", AppContext.getContext().getString(wl.ztv.R.string.by_default));

        pairs[2] = new oa.d_2<>("1", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p1));

        pairs[3] = new oa.d_2<>("2", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p2));

        pairs[4] = new oa.d_2<>("3", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p3));

        return pa.w_2.i(pairs);
    }
}
