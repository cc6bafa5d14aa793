/*
 * Supplies the localized menu_archive string as the title of the archive group entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class ArchiveMenuTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ArchiveMenuTitle INSTANCE = new ArchiveMenuTitle();

    public ArchiveMenuTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup runs on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.menu_archive);
    }
}
