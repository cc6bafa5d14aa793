/*
 * Supplies the localized cfg_arch_unp string as the title of the ARCHIVE_UNPACK entry in the
 * PlayerSettings network group.
 */
package app.settings;

import app.playback.AppContext;

public final class ArchUnpackTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ArchUnpackTitle INSTANCE = new ArchUnpackTitle();

    public ArchUnpackTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and nothing is cached between calls.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_arch_unp);
    }
}
