/*
 * Supplies the localized assume_long_buffering_as_error string as the title of the
 * LONG_BUFFERING_AS_ERROR entry in the network group.
 */
package app.settings;

import app.playback.AppContext;

public final class LongBufferingTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LongBufferingTitle INSTANCE = new LongBufferingTitle();

    public LongBufferingTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.assume_long_buffering_as_error);
    }
}
