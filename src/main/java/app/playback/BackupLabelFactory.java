/*
 * Supplies the backup button label: it returns the btn_backup_data string, fetched through
 * ResourceText.getString2, for any ServiceSetupState it is given.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class BackupLabelFactory extends Lambda implements Function1 {
    public static final BackupLabelFactory INSTANCE = new BackupLabelFactory();

    @Override // functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-256935876606364L);
        AppContext appContext = AppContext.NO_INSTANCE;
        // The argument is cast but not otherwise used, so every state gets the same label.
        return ResourceText.getString2(wl.ztv.R.string.btn_backup_data, -256948761508252L);
    }

    public BackupLabelFactory() {
        super(1);
    }
}
