/*
 * Returns the backup-data string resource as a title for any ServiceSetupState; the cast throws
 * ClassCastException if a different non-null type is passed.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupDataTitle extends Lambda implements Function1 {
    public static final BackupDataTitle INSTANCE = new BackupDataTitle();

    public BackupDataTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-256214322100636L);
        return ResourceText.getString2(wl.ztv.R.string.btn_backup_data, -256227207002524L);
    }
}
