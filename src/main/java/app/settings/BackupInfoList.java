/*
 * Wraps the btn_backup_info text in a one-element list. SettingsItems gives this lambda to the
 * backup group as its eleventh argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import app.strings.StringDecoder;

public final class BackupInfoList extends Lambda implements Function1 {
    public static final BackupInfoList INSTANCE = new BackupInfoList();

    public BackupInfoList() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-27898155612572L);
        AppContext appContext = AppContext.INSTANCE;
        // The text comes straight from the Android Context's getString rather than through
        // ResourceText.
        String str = AppContext.getContext().getString(wl.ztv.R.string.btn_backup_info);
        StringDecoder.decode(-27915335481756L);
        // singletonList is immutable, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.singletonList(str);
    }
}
