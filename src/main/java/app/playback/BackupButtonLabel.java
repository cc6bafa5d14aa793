/*
 * Builds a button label from the backup-data string resource followed by a decoded suffix; the
 * ServiceSetupState argument is cast but does not affect the result.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupButtonLabel extends Lambda implements Function1 {
    public static final BackupButtonLabel INSTANCE = new BackupButtonLabel();
    /**
     * A second name for INSTANCE, not a separate object.
     */
    public static final BackupButtonLabel instance = INSTANCE;

    public BackupButtonLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-257494222354844L);
        return Intrinsics.stringPlus(ResourceText.getString2(wl.ztv.R.string.btn_backup_data, -257507107256732L), StringDecoder.decode(-257661726079388L));
    }
}
