/*
 * Supplies the localized cfg_fine_tune_volume string as the title of the FINE_TUNE_VOLUME entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class FineTuneVolumeTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FineTuneVolumeTitle INSTANCE = new FineTuneVolumeTitle();

    public FineTuneVolumeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and nothing is cached between calls.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_fine_tune_volume);
    }
}
