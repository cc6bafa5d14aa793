/*
 * Label for the archive module toggle: a custom text stored in AppContext.labels under "archive"
 * takes priority, and the menu_archive string resource is loaded only when that lookup returns
 * null.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class ArchiveLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ArchiveLabel INSTANCE = new ArchiveLabel();

    public ArchiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        String value = AppContext.labels.get("archive");
        return value != null ? value : AppContext.getContext().getString(R.string.menu_archive);
    }
}
