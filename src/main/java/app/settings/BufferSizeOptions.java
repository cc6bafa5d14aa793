/*
 * Builds the five-entry option map for the BUFFER_SIZE entry in the network group. The keys are
 * "0" through "4", but "4" is inserted first, so it heads the list, followed by the by_default
 * entry "0" and the three buffer_size_p choices.
 */
package app.settings;

import app.playback.AppContext;

public final class BufferSizeOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        kotlin.Pair[] pairs = new kotlin.Pair[5];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new kotlin.Pair<>("4", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_no));

        pairs[1] = new kotlin.Pair<>("0", AppContext.getContext().getString(wl.ztv.R.string.by_default));

        pairs[2] = new kotlin.Pair<>("1", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p1));

        pairs[3] = new kotlin.Pair<>("2", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p2));

        pairs[4] = new kotlin.Pair<>("3", AppContext.getContext().getString(wl.ztv.R.string.buffer_size_p3));

        // mapOf keeps the array order rather than sorting, which is why "4" stays ahead of "0".
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
