package app.settings;

import app.playback.AppContext;

/**
 * Title supplier for the archive submenu group.
 */
public final class ArchiveMenuTitle extends ab.i_2 implements za.l_2 {
    public static final ArchiveMenuTitle INSTANCE = new ArchiveMenuTitle();

    public ArchiveMenuTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.menu_archive);
    }
}
