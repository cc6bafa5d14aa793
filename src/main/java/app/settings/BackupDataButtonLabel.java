/*
 * Builds a label by appending a StringDecoder result to the btn_backup_data resource text.
 * SettingsItems passes it as the third argument of the backup group, and no other entry fills that
 * argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class BackupDataButtonLabel extends Lambda implements Function1 {
    public static final BackupDataButtonLabel INSTANCE = new BackupDataButtonLabel();

    public BackupDataButtonLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-27704882084252L);
        AppContext appContext = AppContext.INSTANCE;
        // Intrinsics.stringPlus writes "null" for a null operand instead of throwing, so a missing
        // resource still yields a string.
        return Intrinsics.stringPlus(ResourceText.getString2(wl.ztv.R.string.btn_backup_data, -27722061953436L), StringDecoder.decode(-27876680776092L));
    }
}
