/*
 * Stateless Function1 that ignores its argument and returns the hint_long_up_down string from the
 * application-wide AppContext.
 */
package app.playlist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;

import wl.ztv.R;

public final class LongUpDownHintProvider extends Lambda implements Function1 {

    /**
     * Shared instance, created once when the class loads, for use wherever a hint callback is
     * needed.
     */
    public static final LongUpDownHintProvider INSTANCE;
    public LongUpDownHintProvider() {
        super(1);
    }

    static {
        INSTANCE = new LongUpDownHintProvider();
    }



    @Override  // app.functions.Function1

    public final Object invoke(Object obj) {
        AppContext companion = AppContext.NO_INSTANCE;


        return AppContext.getInstance().getString(R.string.hint_long_up_down);
    }
}
