package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the archive module toggle.
 */
public final class ArchiveLabel extends ab.i_2 implements za.l_2 {

    public static final ArchiveLabel INSTANCE = new ArchiveLabel();

    public ArchiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        // A cached "archive" entry overrides the resource string; the resource string is used only
        // when the entry is missing.
        String value = AppContext.cache.get("archive");
        return value != null ? value : AppContext.getContext().getString(R.string.menu_archive);
    }
}
