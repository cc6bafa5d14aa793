package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import app.util.ObjectUtils;
import oa.d_2;
import pa.w_2;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the delay choices as millisecond keys paired with labels in seconds.
 */
public final class DelayOptionsProvider extends i_2 implements l_2 {
    public static final DelayOptionsProvider INSTANCE = new DelayOptionsProvider();

    public DelayOptionsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        // Eleven entries; the array size must match the assignments below.
        d_2[] pairs = new d_2[11];
        // Each key is stored in milliseconds while its label is in seconds, so "100" is shown as
        // 1/10 of a second.
        pairs[0] = new d_2<>("100", ObjectUtils.concat("1/10 ", AppContext.context().getString(R.string.seconds)));
        pairs[1] = new d_2<>("200", ObjectUtils.concat("1/5 ", AppContext.context().getString(R.string.seconds)));
        // 333 ms is shown as 1/3 second, about 0.333 seconds.
        pairs[2] = new d_2<>("333", ObjectUtils.concat("1/3 ", AppContext.context().getString(R.string.seconds)));
        pairs[3] = new d_2<>("500", ObjectUtils.concat("1/2 ", AppContext.context().getString(R.string.seconds)));
        pairs[4] = new d_2<>("750", ObjectUtils.concat("3/4 ", AppContext.context().getString(R.string.seconds)));
        pairs[5] = new d_2<>("1000", ObjectUtils.concat("1 ", AppContext.context().getString(R.string.seconds)));
        // Keys and labels must stay in step: "1500" milliseconds is 1.5 seconds.
        pairs[6] = new d_2<>("1500", ObjectUtils.concat("1.5 ", AppContext.context().getString(R.string.seconds)));
        pairs[7] = new d_2<>("2000", ObjectUtils.concat("2 ", AppContext.context().getString(R.string.seconds)));
        pairs[8] = new d_2<>("3000", ObjectUtils.concat("3 ", AppContext.context().getString(R.string.seconds)));
        pairs[9] = new d_2<>("4000", ObjectUtils.concat("4 ", AppContext.context().getString(R.string.seconds)));
        pairs[10] = new d_2<>("5000", ObjectUtils.concat("5 ", AppContext.context().getString(R.string.seconds)));

        return w_2.i(pairs);
    }
}
