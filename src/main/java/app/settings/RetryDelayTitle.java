/*
 * Supplies the localized delay_before_retrying_video_on_error string as the title of the
 * RETRY_DELAY_ON_ERROR entry in the network group.
 */
package app.settings;

import app.playback.AppContext;

public final class RetryDelayTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RetryDelayTitle INSTANCE = new RetryDelayTitle();

    public RetryDelayTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and nothing is cached between calls.
        return AppContext.getContext().getString(wl.ztv.R.string.delay_before_retrying_video_on_error);
    }
}
