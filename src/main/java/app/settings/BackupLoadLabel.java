/*
 * Returns the backup-load button label from a string resource through ResourceText; the
 * ServiceSetupState argument is not used.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class BackupLoadLabel extends Lambda implements Function1 {
    /**
     * One shared, stateless instance that callers reuse.
     */
    public static final BackupLoadLabel INSTANCE = new BackupLoadLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.btn_backup_load, -26270363007388L);
    }

    public BackupLoadLabel() {
        super(1);
    }
}
